/*
 * Chooses a Ruby relevance model provider once, from the filter model state, and returns that same
 * instance whenever the filter service asks for it.
 */
package com.intellij.fullLine.ruby.relevance.models

import com.intellij.ml.inline.completion.impl.relevance.FilterModelService
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState

class RubyInlineFilterModelService(filterModelState: FilterModelState) : FilterModelService() {

  private val modelProvider: RubyRelevanceModelProvider = when (filterModelState) {
    // Silent gets the same provider as UseDefault.
    FilterModelState.UseDefault, FilterModelState.Silent -> RubyInlineFilterModelProvider()
    FilterModelState.UseVersion2 -> RubyInlineFilterModelProviderV2()
  }

  override fun getModelProvider(): RubyRelevanceModelProvider {
    return modelProvider
  }
}
