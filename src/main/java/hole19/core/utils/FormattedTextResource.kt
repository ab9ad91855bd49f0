/*
 * Text resource naming a string resource id plus format arguments.
 */
package hole19.core.utils

import androidx.annotation.StringRes

class FormattedTextResource(
  @param:StringRes
  val id: Int,
  vararg val args: Any
): TextResource()
