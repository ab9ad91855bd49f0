package hole19.shared.features.playslike.engine

import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Adjusts a distance by the slope and scales it down for the given altitude (in meters).
 */
class PlaysLikeDistanceCalculator @Inject constructor() {
    fun calculate(distance: Int, slope: Double, altitude: Double = 0.0): Int {
        val denominator =
            (altitude * METERS_TO_FEET * ALTITUDE_ADJUSTMENT_FACTOR / 100) + 1
        // At 1000 m the divisor is about 1.038, so distance 200 with slope 5 gives 197; altitude 0
        // divides by 1.
        return ((distance + slope) / denominator).roundToInt()
    }

    companion object {
        const val METERS_TO_FEET = 3.28084
        const val ALTITUDE_ADJUSTMENT_FACTOR = .00116
    }
}
