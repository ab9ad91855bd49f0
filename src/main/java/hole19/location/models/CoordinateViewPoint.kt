/*
 * Pairs a start ViewPoint and an end ViewPoint as one immutable value.
 */
package hole19.location.models

data class CoordinateViewPoint(val startLocation: ViewPoint, val endLocation: ViewPoint)
