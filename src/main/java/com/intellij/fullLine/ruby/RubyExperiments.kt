/*
 * Declares the Ruby experiment variants as enum constants, each carrying a numeric id and
 * overriding two extension hooks. The ModelSettings hook picks a native LLaMA bundle version. For
 * the Fim variants, that hook also turns fimModel on and sets five lines to skip. The
 * FullLineLanguageSettings hook picks the filter model state: Silent, UseDefault or UseVersion2.
 * For multiline variants, the same hook also sets the suitable multiline policy, the indent
 * formatter and the empty post processor. All constants share one target language id.
 */
package com.intellij.fullLine.ruby

import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import org.jetbrains.completion.full.line.experiments.FullLineExperiment
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FormatterType
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.completion.full.line.language.supporters.MultilinePostProcessorType

/**
 * id is the numeric experiment identifier. fullLineEnabled defaults to true, and no constant here
 * passes a second argument, so every variant keeps it enabled.
 */
internal enum class RubyExperiments(
  val id: Int,
  override val fullLineEnabled: Boolean = true,
) : FullLineExperiment {
  /**
   * This multiline variant keeps the filter model Silent, whereas ids 105 and 131 use UseDefault
   * and id 132 uses UseVersion2 with the same multiline fields.
   */
  FullLineRubyMultiline(96) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.22-native-llama-bundle"
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Silent
      multilinePolicy = MultilinePolicyType.SUITABLE
      formatterType = FormatterType.Indents
      multilinePostProcessorType = MultilinePostProcessorType.Empty
    }
  },

  /**
   * This variant has the same language settings as id 131 but runs on the older 0.1.16 bundle
   * instead of 0.1.22.
   */
  FullLineRubyMultilineFilterModel243(105) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.16-native-llama-bundle"
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseDefault
      multilinePolicy = MultilinePolicyType.SUITABLE
      formatterType = FormatterType.Indents
      multilinePostProcessorType = MultilinePostProcessorType.Empty
    }
  },

  FullLineRubyMultilineFilterModel(131) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.22-native-llama-bundle"
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseDefault
      multilinePolicy = MultilinePolicyType.SUITABLE
      formatterType = FormatterType.Indents
      multilinePostProcessorType = MultilinePostProcessorType.Empty
    }
  },

  FullLineRubyMultilineFilterModelV2(132) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.22-native-llama-bundle"
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseVersion2
      multilinePolicy = MultilinePolicyType.SUITABLE
      formatterType = FormatterType.Indents
      multilinePostProcessorType = MultilinePostProcessorType.Empty
    }
  },

  /**
   * Fim variants without multiline fields set only filterModelState in their language hook,
   * leaving the other language settings untouched by this enum.
   */
  FullLineRubyFimSkipLines5(150) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.23-native-llama-bundle"
      fimModel = true
      // nLinesToSkip is set on the nested fimSettings object, and every Fim variant here uses the
      // same value of 5.
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Silent
    }
  },

  FullLineRubyMultilineFimSkipLines5(151) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.23-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.Silent
      multilinePolicy = MultilinePolicyType.SUITABLE
      formatterType = FormatterType.Indents
      multilinePostProcessorType = MultilinePostProcessorType.Empty
    }
  },

  FullLineRubyFimSkipLines5FilterModel(176) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.23-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseDefault
    }
  },

  /**
   * This variant is the experiment group listed beside the default control in
   * RubyExperimentConnector.
   */
  FullLineRubyFimSkipLines5FilterModelV2(177) {
    override fun ModelSettings.modelSettingsSetup() {
      nativeLLaMAVersion = "0.1.23-native-llama-bundle"
      fimModel = true
      fimSettings.nLinesToSkip = 5
    }

    override fun FullLineLanguageSettings.languageSettingsSetup() {
      filterModelState = FilterModelState.UseVersion2
    }
  },

  /**
   * The semicolon closes the constant list so that the shared member below can be declared.
   */
  ;

  /**
   * This is declared once for the whole enum, so every variant reports ruby as its target language
   * id.
   */
  override val targetLanguageId: String? = "ruby"
}
