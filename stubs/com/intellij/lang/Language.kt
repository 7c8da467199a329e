// Stand-in for the IntelliJ Platform's language type.
package com.intellij.lang

abstract class Language(val id: String) {
  override fun toString() = id
}
