/*
 * Ruby relevance provider with no members; tests expect it only for UseVersion2.
 */
package com.intellij.fullLine.ruby.relevance.models

class RubyInlineFilterModelProviderV2 : RubyRelevanceModelProvider
