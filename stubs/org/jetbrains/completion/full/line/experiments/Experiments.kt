// Stand-in for the Full Line plugin's experiments: what a group changes, and the builder of a language's releases.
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

class ExperimentsBuilder(val languageId: String) {
  val releases = mutableListOf<RawFullLineExperimentData>()
}

fun experiments(languageId: String, block: ExperimentsBuilder.() -> Unit) = ExperimentsBuilder(languageId).apply(block).releases

fun ExperimentsBuilder.release(version: String, block: RawFullLineExperimentData.() -> Unit) {
  releases += RawFullLineExperimentData(languageId, version).apply(block)
}
