/*
 * Converts club statistics into dispersion chart data and turns that data into chart captions.
 * Strokes missing a distance, lateral deviation or lie are dropped before they become plotted
 * points. Per-lie percentages are grouped into dispersion categories and summed. The measure unit
 * comes from the strokes and is applied to the spread and off-center distance. Captions pair each
 * category's theme colour with its label and percentage, in a fixed order.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.Lie
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dramebex.hole19.ui.performance.shared.components.ChartCaption
import com.dramebex.hole19.ui.performance.shared.components.ChartCaptionStyle
import hole19.core.extensions.withOneDecimalPlace
import hole19.design.compose.theme.colors

data class DispersionChartDataUi(
	val points: List<Point> = emptyList(),
	val categoryPercentages: Map<DispersionCategory, String> = emptyMap(),
	val spread: Distance? = null,
	val offCenterDistance: Distance? = null,
	val offCenterDirection: ClubStatistics.OffCenterDirection? = null,
) {
	data class Point(
		val distance: Distance,
		val lateralDeviation: Distance,
		val lie: Lie,
	) {
		/**
		 * Computed once per point from its lie, so points with different lies can share a
		 * category.
		 */
		val category = DispersionCategory.from(lie)

		// Chart coordinates: lateral deviation on x, distance on y.
		val x = lateralDeviation.convertedDistance
		val y = distance.convertedDistance
	}
}

@Composable
fun DispersionChartDataUi.captions(): List<ChartCaption> {
    // Caution: update this if new captions are added
    val captionDisplayOrder = listOf(
        DispersionCategory.Hit,
        DispersionCategory.Other,
        DispersionCategory.Penalty,
    )
    // Compares only counts, throwing IllegalStateException during composition if a new category is
    // added but not listed above.
    check(captionDisplayOrder.size == DispersionCategory.entries.size) {
        "captionDisplayOrder is missing entries from DispersionCategory"
    }
    return captionDisplayOrder
        .map { category ->
            val percentage = categoryPercentages[category]
            ChartCaption(
                ChartCaptionStyle.Dot(category.color),
                stringResource(category.labelResId) + " " + (percentage?.plus("%") ?: "0%"),
            )
        }
}

val DispersionCategory.color: Color
    @Composable
    get() = when (this) {
        DispersionCategory.Hit -> colors.statisticsDrivingAccuracy
        DispersionCategory.Penalty -> colors.dangerSolid1
        DispersionCategory.Other -> colors.greySolid4
    }

fun ClubStatistics.toDispersionChartData(): DispersionChartDataUi {
    // A null stroke list gives no points.
    val points = strokes?.mapNotNull { it.toDispersionPoint() } ?: emptyList()
    // Several lies can map to one category, so their values are summed: Hit values 20.0 and 15.5
    // become 35.5 before formatting; a null map yields an empty map.
    val roughPercentage = strokeDistributionByLie
        ?.entries
        ?.groupBy(
            { DispersionCategory.from(it.key) },
            { it.value },
        )
        ?.mapValues { it.value.sum() }
        ?.mapValues { (_, value) -> value.withOneDecimalPlace(removeDecimalIfZero = true) }
        .orEmpty()
    // Taken from the first stroke with a distance; without one, spread and off-center distance
    // stay null even when extra values exist.
    val unit = strokes?.firstNotNullOfOrNull { it.distance?.distanceUnit }
    return DispersionChartDataUi(
        points = points,
        categoryPercentages = roughPercentage,
        spread = dispersionExtraValues?.shapeIndex?.let { spread -> unit?.let { Distance(spread.toFloat(), it) } },
        offCenterDistance = dispersionExtraValues?.let { values -> unit?.let { Distance(values.meanDeviation, unit) } },
        offCenterDirection = dispersionExtraValues?.offCenterDirection,
    )
}

fun ClubStatistics.Stroke.toDispersionPoint(): DispersionChartDataUi.Point? {
    val distance = distance ?: return null
    val lateralDeviation = lateralDeviation ?: return null
    val lie = lie ?: return null
    // The raw lateral deviation takes the unit of the stroke's distance.
    return DispersionChartDataUi.Point(
        distance = distance,
        lateralDeviation = Distance(lateralDeviation, distance.distanceUnit),
        lie = lie,
    )
}
