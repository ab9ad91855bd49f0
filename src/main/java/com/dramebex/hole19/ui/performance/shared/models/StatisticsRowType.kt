/*
 * Lists every statistic in the handicap comparison with its display rules: a title, the direction
 * that counts as better, whether the value is a percentage, and whether it may be scaled to a
 * per-round figure. The title id is private, so callers get the label only as a TextResource.
 */
package com.dramebex.hole19.ui.performance.shared.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import hole19.core.utils.TextResource

/**
 * A statistic compared against the handicap benchmark. Per-hole rows can be shown as per-round
 * (18 holes) values, and "less is better" rows have higherIsBetter false.
 */
enum class StatisticsRowType(
    @StringRes private val titleResId: Int,
    val higherIsBetter: Boolean,
    val isPercentage: Boolean,
    val supportsAdjustedTo18Holes: Boolean = false,
) {
    /**
     * The four rate rows are percentages where a higher value is better.
     */
    FAIRWAY_HIT(R.string.performance_fairwayHit, higherIsBetter = true, isPercentage = true),
    GIR(R.string.performance_handicapComparisson_gir_title, higherIsBetter = true, isPercentage = true),
    SCRAMBLING(R.string.round_scrambling, higherIsBetter = true, isPercentage = true),
    UP_AND_DOWN(R.string.round_upAndDown, higherIsBetter = true, isPercentage = true),
    /**
     * Only the two per-hole counts set supportsAdjustedTo18Holes; for example, 1.8 putts per hole
     * would read as 32.4 when scaled to 18 holes.
     */
    PUTTS_PER_HOLE(R.string.performance_statisticsRow_puttsPerHole, higherIsBetter = false, isPercentage = false, supportsAdjustedTo18Holes = true),
    PUTTS_PER_GIR(R.string.performance_statisticsRow_puttsPerGir, higherIsBetter = false, isPercentage = false),
    ONE_PUTT(R.string.performance_statisticsRow_onePutt, higherIsBetter = true, isPercentage = true),
    /**
     * THREE_PUTT and TRIPLE_BOGEY_OR_WORSE are the percentage rows where lower is better, so a
     * rise against the benchmark counts against the player.
     */
    THREE_PUTT(R.string.performance_statisticsRow_threePutt, higherIsBetter = false, isPercentage = true),
    BIRDIES(R.string.performance_statisticsRow_birdies, higherIsBetter = true, isPercentage = true),
    /**
     * The bogey rows are framed as avoidance, so a higher percentage still means better.
     */
    AVOID_BOGEYS(R.string.performance_statisticsRow_avoidBogeys, higherIsBetter = true, isPercentage = true),
    AVOID_DOUBLE_BOGEYS(R.string.performance_statisticsRow_avoidDoubleBogeys, higherIsBetter = true, isPercentage = true),
    TRIPLE_BOGEY_OR_WORSE(R.string.performance_statisticsRow_tripleBogeyOrWorse, higherIsBetter = false, isPercentage = true),
    PENALTIES_PER_HOLE(R.string.performance_statisticsRow_penaltiesPerHole, higherIsBetter = false, isPercentage = false, supportsAdjustedTo18Holes = true),
    ;

    /**
     * Wraps the private titleResId on each read, so callers never handle the raw resource id.
     */
    val titleTextResource: TextResource
        get() = TextResource.fromStringId(titleResId)
}
