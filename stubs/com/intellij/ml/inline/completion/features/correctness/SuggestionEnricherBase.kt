// Stand-in for the ML inline completion plugin's suggestion enricher.
package com.intellij.ml.inline.completion.features.correctness

abstract class SuggestionEnricherBase
