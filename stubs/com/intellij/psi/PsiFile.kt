// Stand-in for the IntelliJ Platform's PSI file: a file and its text.
package com.intellij.psi

open class PsiFile(val text: String)
