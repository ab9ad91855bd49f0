/*
 * A float x/y point, defaulting to the origin, that gives the straight-line distance to another
 * point.
 */
package hole19.location.models

import kotlin.math.sqrt

data class ViewPoint(val x: Float = 0.0f, val y: Float = 0.0f) {
    fun distanceTo(viewPoint: ViewPoint) : Float {
        val distanceX = viewPoint.x - x
        val distanceY = viewPoint.y - y
        return sqrt(distanceX * distanceX + distanceY * distanceY)
    }
}
