// Stand-in for the Full Line plugin's experiments.
package org.jetbrains.completion.full.line.experiments

import org.jetbrains.completion.full.line.language.ModelSettings
import org.jetbrains.completion.full.line.language.supporters.FullLineLanguageSettings

interface FullLineExperiment {
  val fullLineEnabled: Boolean
  val targetLanguageId: String?

  fun ModelSettings.modelSettingsSetup() {}

  fun FullLineLanguageSettings.languageSettingsSetup() {}
}

enum class CommonExperiments(override val fullLineEnabled: Boolean, override val targetLanguageId: String?) : FullLineExperiment {
  DefaultControl(true, null),
}

interface FullLineExperimentConnector {
  fun connect(languageId: String): List<RawFullLineExperimentData>
}

data class RawFullLineExperimentData(
  val languageId: String,
  val version: String,
  var enabled: Boolean = true,
  var userFraction: Double = 0.0,
  var groups: List<FullLineExperiment> = emptyList(),
)

class ExperimentsBuilder(val languageId: String) : ArrayList<RawFullLineExperimentData>()

fun experiments(languageId: String, block: ExperimentsBuilder.() -> Unit): List<RawFullLineExperimentData> = ExperimentsBuilder(languageId).apply(block)

fun ExperimentsBuilder.release(version: String, block: RawFullLineExperimentData.() -> Unit) {
  add(RawFullLineExperimentData(languageId, version).apply(block))
}
