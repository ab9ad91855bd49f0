/*
 * An immutable x/y pair of doubles, both defaulting to zero.
 */
package hole19.location.models

data class PixelPoint(val x: Double = 0.0, val y: Double = 0.0)
