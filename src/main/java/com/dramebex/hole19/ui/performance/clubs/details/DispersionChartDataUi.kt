package com.dramebex.hole19.ui.performance.clubs.details

import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.Lie

/**
 * Defaults describe an empty chart with no points or off-centre data.
 */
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
		 * Derived from lie when the Point is built; as body properties, category, x and y stay out
		 * of equals, hashCode and copy parameters.
		 */
		val category = DispersionCategory.from(lie)

		// Chart coordinates: lateral deviation on x, distance on y.
		val x = lateralDeviation.convertedDistance
		val y = distance.convertedDistance
	}
}
