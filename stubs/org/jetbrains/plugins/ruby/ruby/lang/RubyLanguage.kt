// Stand-in for the Ruby plugin's language.
package org.jetbrains.plugins.ruby.ruby.lang

import com.intellij.lang.Language

class RubyLanguage private constructor() : Language("ruby") {
  companion object {
    val INSTANCE = RubyLanguage()
  }
}
