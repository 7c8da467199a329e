// Stand-in for the Ruby plugin's PSI containers, and a Ruby file made from its text.
package org.jetbrains.plugins.ruby.ruby.lang.psi.holders

import com.intellij.psi.PsiFile

interface RContainer {
  val text: String
}

class RFile(text: String) : PsiFile(text), RContainer
