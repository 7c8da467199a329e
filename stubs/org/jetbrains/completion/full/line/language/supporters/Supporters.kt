// Stand-in for the Full Line plugin's language supporters.
package org.jetbrains.completion.full.line.language.supporters

import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.formatters.TextFormatter

abstract class BaseFullLineLanguageSupporter {
  abstract val langState: LangState
  abstract val defaultModelSettings: ModelSettings
  abstract val defaultLanguageSettings: FullLineLanguageSettings
  abstract val enclosures: MLCompletionEnclosuresSupporter
  abstract val filterModelService: RelevanceModelService
  abstract val formatterFactory: (TextFormatter) -> CodeFormatter
  abstract val shouldRefreshModelOnStartup: Boolean
  abstract val stringLiteralSupporter: MLCompletionStringLiteralSupporter
  abstract val suggestionEnricher: SuggestionEnricherBase
  abstract val multilineSupporter: MLCompletionMultilineSupporter
}

data class FullLineLanguageSettings(
  var filterModelState: FilterModelState = FilterModelState.UseDefault,
  var multilinePolicy: MultilinePolicyType = MultilinePolicyType.DISABLED,
  var formatterType: FormatterType = FormatterType.Plain,
  var multilinePostProcessorType: MultilinePostProcessorType = MultilinePostProcessorType.Disabled,
)

enum class FormatterType { Plain, Indents }

enum class MultilinePostProcessorType { Disabled, Empty }
