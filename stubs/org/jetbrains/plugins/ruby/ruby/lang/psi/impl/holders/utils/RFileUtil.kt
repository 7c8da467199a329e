// Stand-in for the Ruby plugin's RFileUtil.
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.holders.utils

import org.jetbrains.plugins.ruby.ruby.lang.psi.holders.RContainer

object RFileUtil {
  private val require = Regex("""^[ \t]*(require(_relative)?\b[^;#\n]*)""", RegexOption.MULTILINE)

  fun collectRequires(container: RContainer): List<String> =
    require.findAll(container.text).map { it.groupValues[1].trim() }.toList()
}
