// Stand-in for the ML inline completion plugin's suggestion enricher type.
package com.intellij.ml.inline.completion.features.correctness

abstract class SuggestionEnricherBase
