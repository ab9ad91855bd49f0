/*
 * Tests the performance insight models. It covers picking the strongest insight for a set of
 * metrics and turning a gap to the benchmark into strokes lost and a bucket. It also covers
 * deciding which metrics apply to a handicap band and to the data available.
 */
package com.dramebex.hole19.domain.performance.insights

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class PerformanceInsightsTest {

    /**
     * Every test insight shares the same kind, reference and value of 40, so only the metric and
     * the delta tell them apart.
     */
    private fun insight(metric: InsightMetric, delta: Float) = PerformanceInsight(
        metric, InsightKind.BELOW_HISTORICAL_VS_BENCHMARK, 40f, ReferenceType.HISTORICAL_VS_BENCHMARK, null, delta
    )

    @Test
    fun aSurfaceGetsTheStrongestInsightAmongItsMetrics() {
        val putts = insight(InsightMetric.PUTTS_PER_HOLE, 0.3f)
        val threePutts = insight(InsightMetric.THREE_PUTT_PERCENTAGE, 0.5f)
        // The list holds three insights with deltas 0.3, 0.9 and 0.5; the first argument is also
        // the first item of the list.
        val result = PerformanceInsightsResult.Success(
            putts, listOf(putts, insight(InsightMetric.GIR_PERCENTAGE, 0.9f), threePutts)
        )

        // Only putts (0.3) and three-putts (0.5) match the asked metrics, so GIR's larger 0.9 is
        // ignored and three-putts wins; assertSame checks that the same object is returned.
        assertSame(threePutts, result.find(listOf(InsightMetric.PUTTS_PER_HOLE, InsightMetric.THREE_PUTT_PERCENTAGE)))
        // No insight carries the birdie metric, so find returns null.
        assertNull(result.find(listOf(InsightMetric.BIRDIE_PERCENTAGE)))
        // A no-insights result finds nothing, even when asked for every metric.
        assertNull(PerformanceInsightsResult.NoInsights(NoInsightReason.NOT_ENOUGH_HISTORY).find(InsightMetric.entries))
    }

    @Test
    fun strokesLostWeighPercentagesOverARoundAndPerHoleMetricsByTheirDelta() {
        // 10 points of GIR over a round at half a stroke each: 0.5 x 0.1 x 18 = 0.9 strokes.
        assertEquals(0.9f, PerformanceInsightsStrokesLost.calculate(InsightMetric.GIR_PERCENTAGE, 40f, 50f, 1f), 0.001f)
        // 0.2 putts a hole more than the benchmark over 18 holes: 3.6 strokes.
        val putts = PerformanceInsightsStrokesLost.calculate(InsightMetric.PUTTS_PER_HOLE, 2.0f, 1.8f, 1f)
        assertEquals(3.6f, putts, 0.001f)
        // 3.6 strokes fall in the 3-4 bucket, while 0.9 gets no bucket at all.
        assertEquals("3-4", PerformanceInsightsStrokesLost.bucket(putts))
        assertNull(PerformanceInsightsStrokesLost.bucket(0.9f))
    }

    @Test
    fun metricsAreReadOnlyWhereTheHandicapBandAndTheDataAllowThem() {
        // An index of 4.2 falls in the low band and 28 in the high band.
        assertEquals(HandicapBand.LOW, HandicapBand.fromHandicap(4.2f))
        assertEquals(HandicapBand.HIGH, HandicapBand.fromHandicap(28f))
        val forHighHandicaps = InsightMetric.entries.filter { HandicapBand.HIGH in it.validHandicapBands }
        assert(InsightMetric.BIRDIE_PERCENTAGE !in forHighHandicaps)
        assert(InsightMetric.TRIPLE_PLUS_PERCENTAGE in forHighHandicaps)

        // Zero holes with putts and zero GIR holes with putts, out of 18 holes played.
        val noPutts = PerformanceInsights(
            60f, 30f, 20f, 25f, null, null, null, null, 2f, 10f, 40f, 30f, 12f, 6f,
            fairwayOpportunities = 14, girOpportunities = 18, scramblingOpportunities = 12, upAndDownOpportunities = 10,
            totalGirWithPutts = 0, totalHolesWithPutts = 0, holesPlayed = 18
        )
        // With no putts recorded, putts per hole is not a valid metric.
        assertEquals(false, InsightMetric.PUTTS_PER_HOLE.isValid(noPutts))
        // Bogey avoidance: eagles, birdies and pars; double avoidance: everything better than a double.
        assertEquals(52f, InsightMetric.BOGEY_AVOIDANCE_PERCENTAGE.roundsValue(noPutts)!!, 0.001f)
        // 82 adds the next value of 30: 52 + 30 = 82.
        assertEquals(82f, InsightMetric.DOUBLE_AVOIDANCE_PERCENTAGE.roundsValue(noPutts)!!, 0.001f)
    }
}
