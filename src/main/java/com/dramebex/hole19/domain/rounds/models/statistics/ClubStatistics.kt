/*
 * Describes one golf club's results, with average, maximum, optional accuracy, stroke count and an
 * optional list of individual strokes. The lie distribution and dispersion values are getters, so
 * they are computed again from the strokes on every access and are null when strokes is null.
 * calculateDispersionExtraValues averages the usable strokes to get a lateral mean and a
 * direction. With enough strokes it also derives the semi-major axis of a covariance ellipse.
 * lateralIndicator turns a direction into an arrow for display.
 */
package com.dramebex.hole19.domain.rounds.models.statistics

import androidx.annotation.FloatRange
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClubType
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

data class ClubStatistics(
    val name: String,
    val abbreviation: String,
    val alias: String?,
    val clubType: GolfClubType,
    val avg: Float,
    val max: Float,
    val accuracy: Float?,
    val totalStrokes: Int,
    /** Null when the strokes were not asked for (or read back from the local copy). */
    val strokes: List<Stroke>? = null,
) {
    /**
     * True only for the PUTTERS club type.
     */
    val isPutter: Boolean
        get() = clubType == GolfClubType.PUTTERS

    /** Percentage (0-100) of the strokes with a lie that ended in each lie; null without strokes. */
    val strokeDistributionByLie: Map<Lie, Float>?
        get() = strokes?.mapNotNull { it.lie }?.let { lies ->
            lies.groupingBy { it }.eachCount().mapValues { (_, count) -> count * 100f / lies.size }
        }

    /**
     * Null when strokes is null, or when fewer than MIN_SHOTS_FOR_OFF_CENTER strokes have both a
     * distance and a lateral deviation.
     */
    val dispersionExtraValues: DispersionExtraValues?
        get() = strokes?.let { calculateDispersionExtraValues(it) }

    /**
     * Any field may be null, and dispersion ignores strokes that lack a distance or a lateral
     * deviation.
     */
    data class Stroke(
        val distance: Distance?,
        val lie: Lie?,
        val lateralDeviation: Float?,
    )

    /**
     * shapeIndex stays null below MIN_SHOTS_FOR_ELLIPSE usable strokes or when the eigenvalues are
     * not both positive. meanDeviation is unsigned, and its sign lives in offCenterDirection.
     */
    data class DispersionExtraValues(
        @FloatRange(from = 0.0) val shapeIndex: Float?,
        val meanDeviation: Float,
        val offCenterDirection: OffCenterDirection,
    )

    enum class OffCenterDirection {
        Left,
        Right,
        Center
    }

}
/**
 * Fewest usable strokes for which any dispersion result is returned.
 */
internal const val MIN_SHOTS_FOR_OFF_CENTER = 2

// Chi-squared value for 68% confidence (~1 sigma)
internal const val CHI_SQUARED_68 = 2.279

/**
 * Fewest usable strokes for which shapeIndex is attempted.
 */
internal const val MIN_SHOTS_FOR_ELLIPSE = 5

internal fun calculateDispersionExtraValues(
    xyPairs: List<ClubStatistics.Stroke>
): ClubStatistics.DispersionExtraValues? {
    // Keeps only strokes with both values, which the !! reads below depend on.
    val strokes = xyPairs.filter { it.distance != null && it.lateralDeviation != null }

    if (strokes.size < MIN_SHOTS_FOR_OFF_CENTER) {
        return null
    } else {
        val dataPointCount = strokes.size.toDouble()

        // compute averages
        val meanLateral = strokes.map { it.lateralDeviation!!.toDouble() }.sum() / dataPointCount
        val meanLength = strokes.map { it.distance!!.distanceInMeters.toDouble() }.sum() / dataPointCount

        // determine respective directions
        val offCenterDirectionX = when {
            // Rounding sets the dead zone for Center: a mean of 0.4 or -0.5 gives Center, while
            // 0.6 gives Right.
            meanLateral.roundToInt() == 0 -> ClubStatistics.OffCenterDirection.Center
            meanLateral > 0.0 -> ClubStatistics.OffCenterDirection.Right
            else -> ClubStatistics.OffCenterDirection.Left
        }

        var shapeIndex: Float? = null

        // shape index
        if (strokes.size >= MIN_SHOTS_FOR_ELLIPSE) {
            // Sums of squared deviations, later divided by n rather than n-1, so these are
            // population variance and covariance.
            var varLateral = 0.0
            var varLength = 0.0
            var covXY = 0.0
            strokes.forEach {
                val dx = it.lateralDeviation!!.toDouble() - meanLateral
                val dy = it.distance!!.distanceInMeters.toDouble() - meanLength
                varLateral += dx * dx
                varLength += dy * dy
                covXY += dx * dy
            }

            varLateral /= dataPointCount
            varLength /= dataPointCount
            covXY /= dataPointCount

            // compute eigenvalues of : (σx², σxy, σxy, σy²)
            val trace = varLateral + varLength
            val det = (varLateral * varLength) - (covXY * covXY)

            var eigenLarge: Double? = null
            var eigenSmall: Double? = null

            // Discriminant of λ² − trace·λ + det, whose roots are the covariance matrix's
            // eigenvalues.
            val discriminant = trace * trace - 4 * det

            if (discriminant >= 0) {
                eigenLarge = (trace + sqrt(discriminant)) / 2
                eigenSmall = (trace - sqrt(discriminant)) / 2
            }

            // Strokes lying on one line give a zero small eigenvalue, so no shape index is set.
            if (eigenLarge != null && eigenLarge > 0 && eigenSmall != null && eigenSmall > 0) {
                val lambdaLarge = eigenLarge

                val chiSquared = CHI_SQUARED_68

                // semi-major axis of the ellipse
                val semiMajor = sqrt(lambdaLarge * chiSquared)

                shapeIndex = semiMajor.toFloat()
            }
        }

        return ClubStatistics.DispersionExtraValues(
            shapeIndex = shapeIndex,
            meanDeviation = abs(meanLateral.toFloat()),
            offCenterDirection = offCenterDirectionX
        )
    }
}

/**
 * Center maps to an empty string, so no arrow is shown.
 */
internal fun ClubStatistics.OffCenterDirection.lateralIndicator(): String {
    return when (this) {
        ClubStatistics.OffCenterDirection.Left -> "←"
        ClubStatistics.OffCenterDirection.Right -> "→"
        ClubStatistics.OffCenterDirection.Center -> ""
    }
}
