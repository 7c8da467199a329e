// Stand-in for the Full Line plugin's language types.
package org.jetbrains.completion.full.line.language

import com.intellij.lang.Language
import com.intellij.psi.PsiFile
import org.jetbrains.completion.full.line.language.formatters.TextFormatter

data class ModelSettings(
  val lang: Language,
  var nativeLLaMAVersion: String,
  var fimModel: Boolean,
  val ragSettings: RAGSettings,
  val fimSettings: FimSettings = FimSettings(),
)

data class FimSettings(var nLinesToSkip: Int = 0)

data class RAGSettings(val enable: Boolean, val shouldSwitchFieldsToMethods: Boolean)

data class LangState(val enabled: Boolean)

interface CodeFormatter {
  val textFormatter: TextFormatter

  fun importElements(file: PsiFile): List<ImportElement>

  data class ImportElement(val text: String)
}
