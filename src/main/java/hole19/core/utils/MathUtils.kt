/*
 * Percentage of total: 25 of 200 gives 12.5.
 */
package hole19.core.utils

fun Number.asPercentageOf(total: Int): Float {
  return (this.toFloat() / total) * 100
}
