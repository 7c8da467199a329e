// Stand-in for the ML inline completion plugin's relevance types.
package com.intellij.ml.inline.completion.impl.relevance

enum class FilterModelState { UseDefault, Silent, UseVersion2 }

interface RelevanceModelProvider

interface RelevanceModelService {
  fun getModelProvider(): RelevanceModelProvider
}

abstract class FilterModelService : RelevanceModelService
