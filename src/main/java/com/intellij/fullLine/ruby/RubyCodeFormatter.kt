/*
 * Supplies Ruby import elements to the default code formatter by converting the require statements
 * collected from a Ruby file into import elements, and returns none for other files.
 */
package com.intellij.fullLine.ruby

import com.intellij.psi.PsiFile
import org.jetbrains.completion.full.line.language.CodeFormatter
import org.jetbrains.completion.full.line.language.formatters.DefaultCodeFormatter
import org.jetbrains.completion.full.line.language.formatters.TextFormatter
import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.holders.utils.RFileUtil

internal class RubyCodeFormatter(override val textFormatter: TextFormatter) : DefaultCodeFormatter() {
  /**
   * Only files that are RContainer instances are scanned, so any other PsiFile passed in returns
   * an empty list.
   */
  override fun importElements(file: PsiFile): List<CodeFormatter.ImportElement> =
    if (file is RContainer) asImportElements(RFileUtil.collectRequires(file)) else emptyList()
}
