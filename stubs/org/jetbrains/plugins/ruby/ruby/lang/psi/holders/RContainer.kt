// Stand-in for the Ruby plugin's PSI containers and Ruby file.
package org.jetbrains.plugins.ruby.ruby.lang.psi.holders

import com.intellij.psi.PsiFile

interface RContainer {
  val text: String
}

class RFile(text: String) : PsiFile(text), RContainer
