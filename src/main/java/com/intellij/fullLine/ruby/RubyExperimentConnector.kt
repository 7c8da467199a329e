/*
 * Builds the Ruby experiment list for a language id from a single release block. The block is
 * marked disabled, uses a user fraction of 1.0 and lists two groups: the common default control
 * and the FullLineRubyFimSkipLines5FilterModelV2 variant from RubyExperiments.
 */
package com.intellij.fullLine.ruby

import org.jetbrains.completion.full.line.experiments.CommonExperiments
import org.jetbrains.completion.full.line.experiments.FullLineExperimentConnector
import org.jetbrains.completion.full.line.experiments.RawFullLineExperimentData
import org.jetbrains.completion.full.line.experiments.experiments
import org.jetbrains.completion.full.line.experiments.release

class RubyExperimentConnector : FullLineExperimentConnector {
  override fun connect(languageId: String): List<RawFullLineExperimentData> = experiments(languageId) {
    release("2025.2") {
      // With enabled set to false, the fraction and groups below describe the experiment but do
      // not switch it on.
      enabled = false
      userFraction = 1.0
      groups = listOf(
        CommonExperiments.DefaultControl,
        RubyExperiments.FullLineRubyFimSkipLines5FilterModelV2,
      )
    }
  }
}
