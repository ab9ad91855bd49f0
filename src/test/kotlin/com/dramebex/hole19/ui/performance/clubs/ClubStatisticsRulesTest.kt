/*
 * Checks two conversions of club statistics: the dispersion chart data built from a club's
 * strokes, and the UI model's penalty share, plus the putter flag. A driver with five fixed
 * strokes feeds the first test. A putter built without a strokes list feeds the second.
 */
package com.dramebex.hole19.ui.performance.clubs

import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import com.dramebex.hole19.ui.performance.clubs.details.DispersionCategory
import com.dramebex.hole19.ui.performance.clubs.details.toDispersionChartData
import com.dramebex.hole19.uilegacy.premium.clubstats.toUi
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClubType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class ClubStatisticsRulesTest {

    /**
     * Builds a stroke in metric distance. The third argument is the lateral value from which the
     * chart reads its off-centre side and distance.
     */
    private fun stroke(distance: Float, lie: Lie, lateral: Float) =
        ClubStatistics.Stroke(Distance(distance, DistanceUnit.METRIC), lie, lateral)

    /**
     * Five strokes with exactly one on Lie.Penalty, so every share is a count out of five: 3 hit
     * strokes give 60, 1 other gives 20 and 1 penalty gives 20. The lateral values add up to 2 + 6
     * + 1 + 5 + 1 = 15.
     */
    private val driver = ClubStatistics(
        "Driver", "Dr", null, GolfClubType.WOODS, 210f, 250f, 60f, 5,
        listOf(
            stroke(200f, Lie.Fairway, 2f),
            stroke(230f, Lie.Fairway, 6f),
            stroke(215f, Lie.Rough, 1f),
            stroke(190f, Lie.Penalty, 5f),
            stroke(240f, Lie.Green, 1f),
        ),
    )

    @Test
    fun theDispersionChartSharesStrokesByLieAndFindsTheOffCentreSide() {
        val chart = driver.toDispersionChartData()
        // The chart keeps its percentages as bare numbers in strings, while the UI model's penalty
        // below carries a "%" sign.
        assertEquals(
            mapOf(DispersionCategory.Hit to "60", DispersionCategory.Other to "20", DispersionCategory.Penalty to "20"),
            chart.categoryPercentages,
        )
        assertEquals(5, chart.points.size)
        assertEquals(ClubStatistics.OffCenterDirection.Right, chart.offCenterDirection)
        // Follows from the lateral values: 15 / 5 strokes = 3 metres.
        assertEquals(Distance(3f, DistanceUnit.METRIC), chart.offCenterDistance)
        assertNotNull(chart.spread)
        assertEquals("20%", driver.toUi(DistanceUnit.METRIC).penalty)
    }

    @Test
    fun clubStatsWithoutStrokesHaveNoDispersionAndPuttersAreTold() {
        // Built without a strokes list, so the constructor's default applies; the expected results
        // are no off-centre direction and a "0%" penalty.
        val putter = ClubStatistics("Putter", "Pt", null, GolfClubType.PUTTERS, 3f, 10f, null, 30)
        assertNull(putter.toDispersionChartData().offCenterDirection)
        assertEquals("0%", putter.toUi(DistanceUnit.METRIC).penalty)
        // Only the PUTTERS club type gives true here; the WOODS driver gives false.
        assertEquals(listOf(false, true), listOf(driver, putter).map { it.isPutter })
    }
}
