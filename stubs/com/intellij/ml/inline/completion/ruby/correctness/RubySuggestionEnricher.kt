// Stand-in for the ML inline completion plugin's Ruby suggestion enricher.
package com.intellij.ml.inline.completion.ruby.correctness

import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter

class RubySuggestionEnricher(val stringLiteralSupporter: MLCompletionStringLiteralSupporter) : SuggestionEnricherBase()
