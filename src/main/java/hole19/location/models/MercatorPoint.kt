/*
 * An immutable x/y pair of doubles, compared by value.
 */
package hole19.location.models

data class MercatorPoint(val x: Double, val y: Double)
