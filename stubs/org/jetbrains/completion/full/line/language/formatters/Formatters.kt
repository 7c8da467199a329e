// Stand-in for the Full Line plugin's formatters.
package org.jetbrains.completion.full.line.language.formatters

import org.jetbrains.completion.full.line.language.CodeFormatter

class TextFormatter

abstract class DefaultCodeFormatter : CodeFormatter {
  protected fun asImportElements(imports: List<String>) = imports.map(CodeFormatter::ImportElement)
}
