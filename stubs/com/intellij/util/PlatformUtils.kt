// Stand-in for the IntelliJ Platform's PlatformUtils: the IDE names itself by the property idea.platform.prefix.
package com.intellij.util

object PlatformUtils {
  fun isRubyMine() = System.getProperty("idea.platform.prefix") == "Ruby"
}
