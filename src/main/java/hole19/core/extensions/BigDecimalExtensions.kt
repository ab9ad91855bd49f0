/*
 * Rounds a BigDecimal to a set scale, by default two places half-even, so 2.345 becomes 2.34.
 */
package hole19.core.extensions

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.round(scale: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_EVEN): BigDecimal {
  return this.setScale(scale, roundingMode)
}
