/*
 * Checks the Ruby supporter and experiment connector that extension() builds from plugin.xml
 * against fixed expected values, and parses require lines from sample text. Experiments change the
 * supporter's settings in place, and the filter service is expected to see those changes.
 */
package com.intellij.fullLine.ruby

import com.intellij.fullLine.ruby.example.applyTo
import com.intellij.fullLine.ruby.example.extension
import com.intellij.fullLine.ruby.relevance.models.RubyInlineFilterModelProviderV2
import com.intellij.fullLine.ruby.relevance.models.RubyInlineFilterModelService
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.inline.completion.ruby.correctness.RubySuggestionEnricher
import com.intellij.psi.PsiFile
import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.experiments.FullLineExperimentConnector
import org.jetbrains.completion.full.line.experiments.RawFullLineExperimentData
import org.jetbrains.completion.full.line.language.CodeFormatter.ImportElement
import org.jetbrains.completion.full.line.language.FimSettings
import org.jetbrains.completion.full.line.language.LangState
import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.RAGSettings
import org.jetbrains.completion.full.line.language.formatters.TextFormatter
import org.jetbrains.completion.full.line.language.supporters.BaseFullLineLanguageSupporter
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings
import org.jetbrains.plugins.ruby.ruby.lang.RubyLanguage
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RFile
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue

class RubyFullLineTest {
  /**
   * kotlin.test runs on JUnit, which creates a new test-class instance per test method. Each test
   * therefore works on its own new supporter, and one test's in-place experiment changes do not
   * carry over to another.
   */
  private val supporter = extension<BaseFullLineLanguageSupporter>()

  @Test
  fun givesRubyDefaults() {
    assertEquals(LangState(true), supporter.langState)
    assertEquals(ModelSettings(RubyLanguage.INSTANCE, "0.1.22-native-llama-bundle", true, RAGSettings(false, true)), supporter.defaultModelSettings)
    assertEquals(FullLineLanguageSettings(FilterModelState.UseDefault), supporter.defaultLanguageSettings)
    // assertSame checks identity: the enricher must hold the supporter's own string-literal
    // supporter, not an equal copy.
    assertSame(supporter.stringLiteralSupporter, assertIs<RubySuggestionEnricher>(supporter.suggestionEnricher).stringLiteralSupporter)
  }

  @Test
  fun refreshesModelOnStartupOnlyInRubyMine() {
    // Each extension call builds a new supporter, so each check sees the prefix as it is set just
    // before that call. Clearing the property keeps it from reaching other tests.
    System.setProperty("idea.platform.prefix", "Ruby")
    assertTrue(extension<BaseFullLineLanguageSupporter>().shouldRefreshModelOnStartup)
    System.clearProperty("idea.platform.prefix")
    assertFalse(extension<BaseFullLineLanguageSupporter>().shouldRefreshModelOnStartup)
  }

  @Test
  fun experimentChangesSettingsAndFilterModel() {
    // The experiment changes the supporter's default settings objects in place. The provider check
    // then expects the filter service to follow the new UseVersion2 state.
    RubyExperiments.FullLineRubyFimSkipLines5FilterModelV2.applyTo(supporter)
    assertEquals("0.1.23-native-llama-bundle", supporter.defaultModelSettings.nativeLLaMAVersion)
    assertEquals(FimSettings(5), supporter.defaultModelSettings.fimSettings)
    assertEquals(FullLineLanguageSettings(FilterModelState.UseVersion2), supporter.defaultLanguageSettings)
    assertIs<RubyInlineFilterModelProviderV2>(supporter.filterModelService.getModelProvider())
  }

  @Test
  fun connectsRubyRelease() {
    // Data-class equality compares every field, including the order of groups, so the release must
    // list the control group before the Ruby experiment.
    val release = RawFullLineExperimentData("ruby", "2025.2", false, 1.0, listOf(CommonExperiments.DefaultControl, RubyExperiments.FullLineRubyFimSkipLines5FilterModelV2))
    assertEquals(listOf(release), extension<FullLineExperimentConnector>().connect("ruby"))
  }

  @Test
  fun picksFilterModelByState() {
    // Maps the states in declaration order (UseDefault, Silent, UseVersion2), so the expected list
    // means only UseVersion2 picks the V2 provider.
    val providers = FilterModelState.entries.map { RubyInlineFilterModelService(it).getModelProvider().javaClass.simpleName }
    assertEquals(listOf("RubyInlineFilterModelProvider", "RubyInlineFilterModelProvider", "RubyInlineFilterModelProviderV2"), providers)
  }

  @Test
  fun formatsRequiresOfRubyFilesOnly() {
    val formatter = supporter.formatterFactory(TextFormatter())
    // Of the three lines, only the two require forms should become import elements, without the
    // line break and with their quotes kept; puts is ignored.
    val text = "require 'json'\nrequire_relative \"lib/parser\"\nputs 1\n"
    assertEquals(listOf(ImportElement("require 'json'"), ImportElement("require_relative \"lib/parser\"")), formatter.importElements(RFile(text)))
    // The same text in a plain PsiFile, not an RFile, is expected to give no import elements.
    assertEquals(emptyList(), formatter.importElements(PsiFile(text)))
  }
}
