// Stand-in for the IntelliJ Platform's PlatformUtils.
package com.intellij.util

object PlatformUtils {
  fun isRubyMine() = System.getProperty("idea.platform.prefix") == "Ruby"
}
