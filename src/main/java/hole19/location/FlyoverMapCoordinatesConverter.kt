/*
 * Maps GPS coordinates to pixel positions on a map image and back, using the spherical Mercator
 * projection, where x is longitude in radians and y is atanh(sin(latitude)). The image frame is
 * fixed by its top-left and bottom-left corners: the bottom-left corner becomes pixel (0, 0), and
 * the left edge sets the scale and the rotation. Both public conversions rebuild this frame from
 * the corners on every call. A forward conversion goes coordinate, then Mercator point, then
 * pixel, and the reverse applies the inverse steps in the opposite order.
 */
package hole19.location

import hole19.location.models.Coordinate
import hole19.location.models.MercatorPoint
import hole19.location.models.PixelPoint

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.sqrt

class FlyoverMapCoordinatesConverter {

    fun convertToPixelPoint(
        coordinate: Coordinate,
        topLeftCoordinate: Coordinate,
        bottomLeftCoordinate: Coordinate,
        pixelsPerMeter: Double
    ): PixelPoint {
        val mercatorTopLeft = convertToMercatorPoint(topLeftCoordinate)
        val mercatorBottomLeft = convertToMercatorPoint(bottomLeftCoordinate)
        val pixelScale = getMercatorToPixelScale(
            mercatorTopLeft,
            mercatorBottomLeft,
            pixelsPerMeter
        )
        val pixelRotation = getMercatorToPixelRotation(mercatorTopLeft, mercatorBottomLeft)
        // Pixel offsets are measured from the bottom-left corner, so that corner maps to (0, 0)
        // and, after rotation, the top-left corner lands on the positive y axis at distance
        // pixelsPerMeter.
        val pixelOrigin = mercatorBottomLeft
        val pointInMercatorUnits = convertToMercatorPoint(coordinate)
        return convertToPixel(pointInMercatorUnits, pixelOrigin, pixelScale, pixelRotation)
    }

    fun convertToCoordinatePoint(
        pixelPoint: PixelPoint,
        topLeftCoordinate: Coordinate,
        bottomLeftCoordinate: Coordinate,
        pixelsPerMeter: Double
    ): Coordinate {
        val mercatorTopLeft = convertToMercatorPoint(topLeftCoordinate)
        val mercatorBottomLeft = convertToMercatorPoint(bottomLeftCoordinate)
        val pixelScale = getMercatorToPixelScale(mercatorTopLeft, mercatorBottomLeft, pixelsPerMeter)
        val pixelRotation = getMercatorToPixelRotation(mercatorTopLeft, mercatorBottomLeft)
        val pixelOrigin = mercatorBottomLeft
        val pointInMercatorUnits = convertToMercatorPoint(pixelPoint, pixelOrigin, pixelScale, pixelRotation)
        return convertToCoordinatePoint(pointInMercatorUnits)
    }

    /**
     * Returns the clockwise angle in radians, within (-π, π], from Mercator north (+y) to the left
     * edge, the same value atan2(diffX, diffY) gives. Example: diffX = 1, diffY = 1 gives atan(1)
     * = π/4, and the top right branch returns π/2 - π/4 = π/4; diffX = 1, diffY = -1 gives -π/4,
     * and the bottom right branch returns 3π/4.
     */
    fun getMercatorToPixelRotation(
        mercatorTopLeft: MercatorPoint,
        mercatorBottomLeft: MercatorPoint
    ): Double {
        val diffX = mercatorTopLeft.x - mercatorBottomLeft.x
        val diffY = mercatorTopLeft.y - mercatorBottomLeft.y
        // The factors of 100 cancel. When diffX is 0, the Double division yields an infinity or
        // NaN instead of throwing, and the zero checks below decide those cases.
        val angle = atan(diffY * 100 / (diffX * 100))
        // Top right quadrant.
        if (diffY > 0 && diffX > 0) return PI_HALVE - angle
        // Top left quadrant.
        if (diffY > 0 && diffX < 0) return -(PI_HALVE - (-angle))
        // Bottom left quadrant.
        if (diffY < 0 && diffX < 0) return -(angle + PI_HALVE)
        // Bottom right quadrant.
        if (diffY < 0 && diffX > 0) return -angle + PI_HALVE
        // Directly up / top.
        if (diffX == 0.0 && diffY >= 0) return 0.0
        // Directly down / bottom.
        if (diffX == 0.0 && diffY < 0) return PI
        if (diffY == 0.0 && diffX >= 0) return PI_HALVE
        if (diffY == 0.0) return -PI_HALVE
        return angle
    }

    /**
     * Gives Mercator units per pixel: the left-edge length divided by pixelsPerMeter. Example: an
     * edge 0.002 long with pixelsPerMeter 1000 gives 2e-6, so a point 0.001 up the edge from the
     * origin ends up 500 pixels up.
     */
    fun getMercatorToPixelScale(
        mercatorTopLeft: MercatorPoint,
        mercatorBottomLeft: MercatorPoint,
        pixelsPerMeter: Double
    ): Double {
        val diffX = mercatorTopLeft.x - mercatorBottomLeft.x
        val diffY = mercatorTopLeft.y - mercatorBottomLeft.y
        return sqrt(diffX * diffX + diffY * diffY) / pixelsPerMeter
    }

    /**
     * all point are relative to distance between (0,0) and 1 pixelsPerMeter at same latitude
     */
    fun convertToMercatorPoint(
        pointInPoint: PixelPoint,
        origin: MercatorPoint,
        scale: Double,
        rotation: Double
    ): MercatorPoint {
        // Inverse of convertToPixel: undo the rotation first, then multiply by the scale, then add
        // the origin back.
        val pointInRotatedMeters = MercatorPoint(
            pointInPoint.x,
            pointInPoint.y
        ).applyRotation(-rotation)
        val scaledX = pointInRotatedMeters.x * scale
        val scaledY = pointInRotatedMeters.y * scale
        val pointInMeters = MercatorPoint(
            scaledX,
            scaledY
        )
        return MercatorPoint(
            x = pointInMeters.x + origin.x,
            y = pointInMeters.y + origin.y
        )
    }

    /**
     * all point are relative to distance between (0,0) and 1 pixelsPerMeter at same latitude
     */
    fun convertToPixel(
        pointInMercatorUnits: MercatorPoint,
        origin: MercatorPoint,
        scale: Double,
        rotation: Double
    ): PixelPoint {
        val originalPointRelativeToOrigin = MercatorPoint(
            (pointInMercatorUnits.x - origin.x),
            (pointInMercatorUnits.y - origin.y)
        )
        val originalPointRelativeToScaledOrigin = MercatorPoint(
            x = (originalPointRelativeToOrigin.x / scale),
            y = (originalPointRelativeToOrigin.y / scale)
        )
        // applyRotation turns counter-clockwise, so rotating by the edge's clockwise bearing
        // brings the left edge onto the pixel +y axis.
        val pointInRotatedPixels = originalPointRelativeToScaledOrigin.applyRotation(rotation)
        return PixelPoint(
            x = pointInRotatedPixels.x,
            y = pointInRotatedPixels.y
        )
    }

    /**
     * Latitude must stay strictly between -90 and 90. At the poles, sin gives ±1, and atanh
     * divides by zero or takes ln(0), giving an infinite y.
     */
    fun convertToMercatorPoint(pointInGps: Coordinate): MercatorPoint {
        val longitude = pointInGps.longitude * DEGREE_TO_RADIAN
        val latitude = atanh(sin(pointInGps.latitude * DEGREE_TO_RADIAN))
        return MercatorPoint(longitude, latitude)
    }

    fun convertToCoordinatePoint(pointInMercatorUnits: MercatorPoint): Coordinate {
        // atan(sinh(y)) undoes atanh(sin(latitude)), so a round trip through both conversions
        // returns the starting coordinate up to rounding.
        val latitude = (atan(sinh(pointInMercatorUnits.y)) * RADIAN_TO_DEGREE)
        val longitude = pointInMercatorUnits.x * RADIAN_TO_DEGREE
        return Coordinate(latitude, longitude)
    }

    fun atanh(x: Double) = ATAHN_VALUE * ln((1.0 + x) / (1.0 - x))

    fun MercatorPoint.applyRotation(radians: Double) = MercatorPoint(
        x * cos(radians) - y * sin(radians),
        y * cos(radians) + x * sin(radians)
    )

    companion object {
        // Used for Mercator Projection calculations.
        const val RADIAN_TO_DEGREE = 180 / PI

        const val DEGREE_TO_RADIAN = PI / 180
        const val PI_HALVE = PI / 2
        const val ATAHN_VALUE = 0.5
    }
}
