/*
 * String resource whose named placeholders map to nested text resources.
 */
package hole19.core.utils

import androidx.annotation.StringRes

data class ParameterizedTextResource(
  @param:StringRes
  val id: Int,
  val placeholderMap: Map<String, TextResource>,
) : TextResource()
