// Stand-in for the IntelliJ Platform's PSI file.
package com.intellij.psi

open class PsiFile(val text: String)
