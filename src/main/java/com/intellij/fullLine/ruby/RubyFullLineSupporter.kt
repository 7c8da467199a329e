/*
 * Connects Ruby to the full line completion framework by supplying model defaults, language
 * settings and Ruby-specific helpers. The model defaults use a FIM model on the 0.1.22 native
 * bundle with RAG disabled. The language defaults keep the UseDefault filter model state. The
 * enclosures, filter model service, suggestion enricher and multiline supporter are all lazy, so
 * each is built on first access and then reused. Two of them read other members of this class when
 * they are built.
 */
package com.intellij.fullLine.ruby

import com.intellij.fullLine.ruby.relevance.models.RubyInlineFilterModelService
import com.intellij.ml.inline.completion.features.correctness.SuggestionEnricherBase
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.impl.relevance.RelevanceModelService
import com.intellij.ml.inline.completion.ruby.RubyEnclosuresSupporter
import com.intellij.ml.inline.completion.ruby.RubyMultilineSupporter
import com.intellij.ml.inline.completion.ruby.correctness.RubySuggestionEnricher
import com.intellij.util.PlatformUtils
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.RAGSettings
import org.jetbrains.completion.full.line.language.formatters.TextFormatter
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.plugins.ruby.ruby.lang.RubyLanguage

internal class RubyFullLineSupporter : BaseFullLineLanguageSupporter() {
  val showInSettings = true

  override val langState: LangState = LangState(true)

  /**
   * The RAG settings disable RAG while still setting shouldSwitchFieldsToMethods to true. The
   * 0.1.22 bundle matches the one used by several multiline experiment variants.
   */
  override val defaultModelSettings = ModelSettings(
    lang = RubyLanguage.INSTANCE,
    nativeLLaMAVersion = "0.1.22-native-llama-bundle",
    fimModel = true,
    ragSettings = RAGSettings(
      enable = false,
      shouldSwitchFieldsToMethods = true,
    ),
  )

  override val defaultLanguageSettings = FullLineLanguageSettings(
    filterModelState = FilterModelState.UseDefault,
  )

  override val enclosures: MLCompletionEnclosuresSupporter by lazy {
    RubyEnclosuresSupporter()
  }

  /**
   * The service is built from the filter model state of defaultLanguageSettings, which is
   * UseDefault, when it is first accessed.
   */
  override val filterModelService: RelevanceModelService by lazy {
    RubyInlineFilterModelService(defaultLanguageSettings.filterModelState)
  }

  /**
   * This constructor reference turns each TextFormatter handed in into a new RubyCodeFormatter
   * that wraps it.
   */
  override val formatterFactory: (TextFormatter) -> CodeFormatter = ::RubyCodeFormatter

  /**
   * This is evaluated once, when the supporter is constructed, and is true only when the running
   * IDE is RubyMine.
   */
  override val shouldRefreshModelOnStartup: Boolean = PlatformUtils.isRubyMine()

  /**
   * The EMPTY supporter is also passed to the suggestion enricher below, so both share it.
   */
  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter = MLCompletionStringLiteralSupporter.EMPTY

  /**
   * Because this is lazy, stringLiteralSupporter is read only when the enricher is first
   * requested.
   */
  override val suggestionEnricher: SuggestionEnricherBase by lazy {
    RubySuggestionEnricher(stringLiteralSupporter)
  }

  override val multilineSupporter: MLCompletionMultilineSupporter by lazy {
    RubyMultilineSupporter()
  }
}
