/*
 * Ruby relevance provider with no members; tests expect it for UseDefault and Silent.
 */
package com.intellij.fullLine.ruby.relevance.models

class RubyInlineFilterModelProvider : RubyRelevanceModelProvider
