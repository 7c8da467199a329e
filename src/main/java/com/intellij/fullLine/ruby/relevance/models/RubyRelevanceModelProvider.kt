/*
 * Ruby marker subtype of RelevanceModelProvider that both Ruby inline filter providers implement.
 */
package com.intellij.fullLine.ruby.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelProvider

interface RubyRelevanceModelProvider : RelevanceModelProvider
