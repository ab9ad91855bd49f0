/*
 * Plural string resource id with the quantity that selects its form.
 */
package hole19.core.utils

import androidx.annotation.PluralsRes

data class PluralTextResource(
  @param:PluralsRes
  val pluralId: Int,
  val quantity: Int,
): TextResource()
