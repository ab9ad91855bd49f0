/*
 * Turns a domain PerformanceInsight into the PerformanceInsightUi that is shown on screen. toUi
 * finds the description string through getResourceForInsight: the metric picks an
 * InsightKindResources, the kind picks a set within it, and the text variation picks the id. toUi
 * fills that string with the actual value formatted as a percentage. It adds a strokes-lost line
 * only when the insight has a strokes-lost value and PerformanceInsightsStrokesLost.bucket returns
 * a non-null result for it, and that line names the game area from gameAreaNameResId. screenToOpen
 * picks the destination for each metric, and fullDescription later joins the two texts for a given
 * InsightSurface.
 */
package com.dramebex.hole19.ui.performance.insights

import android.content.res.Resources
import com.dramebex.hole19.domain.performance.insights.InsightMetric
import hole19.core.utils.TextResource
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.insights.InsightKind
import com.dramebex.hole19.domain.performance.insights.InsightTextVariation
import com.dramebex.hole19.domain.performance.insights.PerformanceInsight
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightsStrokesLost
import hole19.core.extensions.toPercentageString

/**
 * Presentation model of a performance insight: a description and an optional strokes-lost text.
 */
data class PerformanceInsightUi(
    val description: TextResource,
    val strokesLost: TextResource?,
    val screenToOpen: ScreenToOpen,
    val metric: InsightMetric
) {

    /**
     * Returns description alone unless two things hold: the surface allows the strokes-lost line
     * and strokesLost is set. Every InsightSurface value shown sets useStrokesLost to true, so in
     * practice the second line is dropped only when toUi produced a null strokesLost. The null
     * check in the condition is what lets strokesLost be smart-cast to non-null inside the
     * template.
     */
    fun fullDescription(resources: Resources, surface: InsightSurface): String = when {
        // For example, if description resolves to "A" and strokesLost resolves to "B", the result
        // is the two-line string "A\nB". When the second part is absent, no trailing newline is
        // added.
        surface.useStrokesLost
                && strokesLost != null -> "${description.asString(resources)}\n${strokesLost.asString(resources)}"
        else -> description.asString(resources)
    }
}

/**
 * Gives the game-area title that toUi passes as the last format argument of the strokes-lost text.
 * Its groups match the ones in screenToOpen. The when has no else branch, so a new InsightMetric
 * must be given a title here before the code compiles.
 */
fun gameAreaNameResId(metric: InsightMetric): Int = when (metric) {
    InsightMetric.FAIRWAY_PERCENTAGE -> R.string.performance_gameBreakdown_teeShots_title
    InsightMetric.GIR_PERCENTAGE -> R.string.performance_gameBreakdown_approach_title
    // These four putting metrics share one title. They are the same four that
    // InsightSurface.Putting lists and that screenToOpen sends to GBD_PUTTING.
    InsightMetric.PUTTS_PER_GIR,
    InsightMetric.PUTTS_PER_HOLE,
    InsightMetric.ONE_PUTT_PERCENTAGE,
    InsightMetric.THREE_PUTT_PERCENTAGE -> R.string.performance_putting

    // These are the two metrics in the AroundTheGreen pool. Their title uses the shortGame key, in
    // line with GBD_SHORT_GAME in screenToOpen.
    InsightMetric.SCRAMBLING_PERCENTAGE,
    InsightMetric.UP_AND_DOWN_PERCENTAGE -> R.string.performance_gameBreakdown_shortGame_title

    // No InsightSurface pool contains these four scoring metrics. Even so, a strokes-lost text
    // built for one of them names the scoring title here.
    InsightMetric.BIRDIE_PERCENTAGE,
    InsightMetric.BOGEY_AVOIDANCE_PERCENTAGE,
    InsightMetric.DOUBLE_AVOIDANCE_PERCENTAGE,
    InsightMetric.TRIPLE_PLUS_PERCENTAGE -> R.string.performance_scoring
}

// Resource sets per metric, in order: improvement, regression, below benchmark, above benchmark.
fun getInsightKindResources(metric: InsightMetric): InsightKindResources {
    // Each call builds new objects and nothing is cached. There are 12 metric branches, each with
    // 4 kinds of 3 variants, for 144 ids in total. Every constructor argument is a plain Int
    // passed by position. Swapping two sets, or two variants inside a set, still compiles but
    // shows the wrong text. Sets must therefore stay in improvement, regression, below, above
    // order, and each set in v1, v2, v3 order.
    return when (metric) {
        // Fairway percentage is the only metric in the OffTheTee surface. Every branch below has
        // this same shape: four sets, each of three ids.
        InsightMetric.FAIRWAY_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_fairwayPercentage_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_fairwayPercentage_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_fairwayPercentage_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_fairwayPercentage_regression_last3VsHistorical_v1,
                R.string.performanceInsight_fairwayPercentage_regression_last3VsHistorical_v2,
                R.string.performanceInsight_fairwayPercentage_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_fairwayPercentage_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_fairwayPercentage_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_fairwayPercentage_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_fairwayPercentage_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_fairwayPercentage_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_fairwayPercentage_above_historicalVsBenchmark_v3
            )
        )

        // Example trace: getResourceForInsight(GIR_PERCENTAGE, REGRESSION_LAST3_VS_HISTORICAL, V2)
        // enters this branch. InsightKindResources.resolve takes the second set, and its
        // resolve(V2) returns performanceInsight_girPercentage_regression_last3VsHistorical_v2.
        InsightMetric.GIR_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_girPercentage_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_girPercentage_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_girPercentage_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_girPercentage_regression_last3VsHistorical_v1,
                R.string.performanceInsight_girPercentage_regression_last3VsHistorical_v2,
                R.string.performanceInsight_girPercentage_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_girPercentage_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_girPercentage_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_girPercentage_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_girPercentage_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_girPercentage_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_girPercentage_above_historicalVsBenchmark_v3
            )
        )

        // The resource names here use "scrambling" with no "Percentage" suffix, unlike the fairway
        // and GIR keys. The same holds for upAndDown, threePutt and triplePlus, so follow each
        // metric's existing key pattern when adding strings.
        InsightMetric.SCRAMBLING_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_scrambling_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_scrambling_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_scrambling_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_scrambling_regression_last3VsHistorical_v1,
                R.string.performanceInsight_scrambling_regression_last3VsHistorical_v2,
                R.string.performanceInsight_scrambling_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_scrambling_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_scrambling_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_scrambling_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_scrambling_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_scrambling_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_scrambling_above_historicalVsBenchmark_v3
            )
        )

        // Up-and-down shares the AroundTheGreen pool with scrambling. There, InsightSurface.find
        // keeps whichever of the two insights has the larger adjustedDelta, so only one of these
        // text sets is shown at a time.
        InsightMetric.UP_AND_DOWN_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_upAndDown_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_upAndDown_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_upAndDown_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_upAndDown_regression_last3VsHistorical_v1,
                R.string.performanceInsight_upAndDown_regression_last3VsHistorical_v2,
                R.string.performanceInsight_upAndDown_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_upAndDown_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_upAndDown_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_upAndDown_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_upAndDown_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_upAndDown_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_upAndDown_above_historicalVsBenchmark_v3
            )
        )

        // Putts per GIR is the first of the four putting metrics. Their insights compete within
        // the Putting surface pool.
        InsightMetric.PUTTS_PER_GIR -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerGir_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_puttsPerGir_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_puttsPerGir_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerGir_regression_last3VsHistorical_v1,
                R.string.performanceInsight_puttsPerGir_regression_last3VsHistorical_v2,
                R.string.performanceInsight_puttsPerGir_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerGir_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_puttsPerGir_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_puttsPerGir_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerGir_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_puttsPerGir_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_puttsPerGir_above_historicalVsBenchmark_v3
            )
        )

        // Putts per hole also belongs to the Putting surface and has its own set of twelve
        // strings.
        InsightMetric.PUTTS_PER_HOLE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerHole_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_puttsPerHole_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_puttsPerHole_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerHole_regression_last3VsHistorical_v1,
                R.string.performanceInsight_puttsPerHole_regression_last3VsHistorical_v2,
                R.string.performanceInsight_puttsPerHole_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerHole_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_puttsPerHole_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_puttsPerHole_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_puttsPerHole_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_puttsPerHole_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_puttsPerHole_above_historicalVsBenchmark_v3
            )
        )

        // One-putt percentage also belongs to the Putting surface. Its keys keep the "Percentage"
        // suffix.
        InsightMetric.ONE_PUTT_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_onePuttPercentage_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_onePuttPercentage_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_onePuttPercentage_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_onePuttPercentage_regression_last3VsHistorical_v1,
                R.string.performanceInsight_onePuttPercentage_regression_last3VsHistorical_v2,
                R.string.performanceInsight_onePuttPercentage_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_onePuttPercentage_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_onePuttPercentage_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_onePuttPercentage_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_onePuttPercentage_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_onePuttPercentage_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_onePuttPercentage_above_historicalVsBenchmark_v3
            )
        )

        // Birdie percentage is the first of the scoring metrics. These metrics open SCORING, and
        // since they sit in no InsightSurface pool, they are never picked for a surface.
        InsightMetric.BIRDIE_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_birdiePercentage_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_birdiePercentage_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_birdiePercentage_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_birdiePercentage_regression_last3VsHistorical_v1,
                R.string.performanceInsight_birdiePercentage_regression_last3VsHistorical_v2,
                R.string.performanceInsight_birdiePercentage_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_birdiePercentage_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_birdiePercentage_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_birdiePercentage_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_birdiePercentage_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_birdiePercentage_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_birdiePercentage_above_historicalVsBenchmark_v3
            )
        )

        // Bogey avoidance is another scoring metric, with keys in the same improvement,
        // regression, below, above layout.
        InsightMetric.BOGEY_AVOIDANCE_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_bogeyAvoidancePercentage_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_bogeyAvoidancePercentage_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_bogeyAvoidancePercentage_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_bogeyAvoidancePercentage_regression_last3VsHistorical_v1,
                R.string.performanceInsight_bogeyAvoidancePercentage_regression_last3VsHistorical_v2,
                R.string.performanceInsight_bogeyAvoidancePercentage_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_bogeyAvoidancePercentage_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_bogeyAvoidancePercentage_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_bogeyAvoidancePercentage_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_bogeyAvoidancePercentage_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_bogeyAvoidancePercentage_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_bogeyAvoidancePercentage_above_historicalVsBenchmark_v3
            )
        )

        // Double avoidance is another scoring metric. Its keys keep the "Percentage" suffix,
        // unlike triplePlus.
        InsightMetric.DOUBLE_AVOIDANCE_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_doubleAvoidancePercentage_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_doubleAvoidancePercentage_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_doubleAvoidancePercentage_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_doubleAvoidancePercentage_regression_last3VsHistorical_v1,
                R.string.performanceInsight_doubleAvoidancePercentage_regression_last3VsHistorical_v2,
                R.string.performanceInsight_doubleAvoidancePercentage_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_doubleAvoidancePercentage_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_doubleAvoidancePercentage_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_doubleAvoidancePercentage_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_doubleAvoidancePercentage_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_doubleAvoidancePercentage_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_doubleAvoidancePercentage_above_historicalVsBenchmark_v3
            )
        )

        // Three-putt belongs to the putting group even though it is listed after the scoring
        // branches. The order of branches in a when over distinct enum values does not change the
        // result.
        InsightMetric.THREE_PUTT_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_threePutt_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_threePutt_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_threePutt_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_threePutt_regression_last3VsHistorical_v1,
                R.string.performanceInsight_threePutt_regression_last3VsHistorical_v2,
                R.string.performanceInsight_threePutt_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_threePutt_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_threePutt_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_threePutt_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_threePutt_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_threePutt_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_threePutt_above_historicalVsBenchmark_v3
            )
        )

        // Triple plus is the last branch. It is a scoring metric whose keys drop the "Percentage"
        // suffix.
        InsightMetric.TRIPLE_PLUS_PERCENTAGE -> InsightKindResources(
            InsightTextVariationResources(
                R.string.performanceInsight_triplePlus_improvement_last3VsHistorical_v1,
                R.string.performanceInsight_triplePlus_improvement_last3VsHistorical_v2,
                R.string.performanceInsight_triplePlus_improvement_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_triplePlus_regression_last3VsHistorical_v1,
                R.string.performanceInsight_triplePlus_regression_last3VsHistorical_v2,
                R.string.performanceInsight_triplePlus_regression_last3VsHistorical_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_triplePlus_below_historicalVsBenchmark_v1,
                R.string.performanceInsight_triplePlus_below_historicalVsBenchmark_v2,
                R.string.performanceInsight_triplePlus_below_historicalVsBenchmark_v3
            ),
            InsightTextVariationResources(
                R.string.performanceInsight_triplePlus_above_historicalVsBenchmark_v1,
                R.string.performanceInsight_triplePlus_above_historicalVsBenchmark_v2,
                R.string.performanceInsight_triplePlus_above_historicalVsBenchmark_v3
            )
        )
    }
}

// Resolves the three independent axes of an insight to a single string resource id.
@StringRes
fun getResourceForInsight(
    metric: InsightMetric,
    kind: InsightKind,
    variation: InsightTextVariation,
): Int = getInsightKindResources(metric).resolve(kind, variation)

/**
 * Groups metrics the same way as gameAreaNameResId and the InsightSurface pools. The four scoring
 * metrics, which no surface pool contains, go to SCORING. The when has no else branch, so a new
 * metric must be routed here before the code compiles.
 */
fun screenToOpen(metric: InsightMetric): ScreenToOpen = when (metric) {
    // Fairway percentage goes to tee shots, which matches the OffTheTee surface pool.
    InsightMetric.FAIRWAY_PERCENTAGE -> ScreenToOpen.GBD_TEE_SHOTS
    // GIR percentage goes to approach, which matches the Approach surface pool.
    InsightMetric.GIR_PERCENTAGE -> ScreenToOpen.GBD_APPROACH
    // Scrambling and up-and-down both go to the short-game screen, which matches the
    // AroundTheGreen pool.
    InsightMetric.SCRAMBLING_PERCENTAGE,
    InsightMetric.UP_AND_DOWN_PERCENTAGE -> ScreenToOpen.GBD_SHORT_GAME

    // All four putting metrics go to the putting screen, which matches the Putting surface pool.
    InsightMetric.PUTTS_PER_GIR,
    InsightMetric.PUTTS_PER_HOLE,
    InsightMetric.ONE_PUTT_PERCENTAGE,
    InsightMetric.THREE_PUTT_PERCENTAGE -> ScreenToOpen.GBD_PUTTING

    // Scoring metrics go to SCORING, which is the only destination outside the four game-breakdown
    // screens.
    InsightMetric.BIRDIE_PERCENTAGE,
    InsightMetric.BOGEY_AVOIDANCE_PERCENTAGE,
    InsightMetric.DOUBLE_AVOIDANCE_PERCENTAGE,
    InsightMetric.TRIPLE_PLUS_PERCENTAGE -> ScreenToOpen.SCORING
}

/**
 * Builds the description from the resource chosen by metric, kind and textVariation, filled with
 * the formatted actual value. It builds the optional strokes-lost text, then packs both with the
 * destination screen and the metric. No string is resolved here; the texts stay unresolved
 * TextResource values until fullDescription is given a Resources.
 */
fun PerformanceInsight.toUi(): PerformanceInsightUi {
    // The same percentage formatting is applied to actualValue whatever the metric is. The result
    // is the only format argument of the description string.
    val formattedValue = actualValue.toPercentageString()
    // The id comes from getResourceForInsight, so every combination of metric, kind and variation
    // must have an id in getInsightKindResources.
    val text = TextResource.fromFormatter(
        getResourceForInsight(metric, kind, textVariation),
        formattedValue
    )
    // Two nested lets are used here. A null strokesLost, or a null result from bucket, gives a
    // null strokesLost text, and fullDescription then shows the description alone. Otherwise the
    // strokes-lost string is formatted with the bucket and a nested TextResource that holds the
    // game-area title.
    val strokesLostText = strokesLost?.let { lost ->
        PerformanceInsightsStrokesLost.bucket(lost.toFloat())?.let { bucket ->
            TextResource.fromFormatter(
                R.string.performanceInsight_strokesLost,
                bucket,
                TextResource.fromStringId(gameAreaNameResId(metric))
            )
        }
    }
    // Arguments are positional in the order description, strokesLost, screenToOpen, metric. The
    // metric is carried through unchanged so the UI model still knows which statistic it came
    // from.
    return PerformanceInsightUi(
        text,
        strokesLostText,
        screenToOpen(metric),
        metric,
    )
}
