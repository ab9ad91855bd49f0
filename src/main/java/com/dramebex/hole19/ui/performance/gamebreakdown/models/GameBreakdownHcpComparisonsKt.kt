/*
 * Builds a GameBreakdownHcpComparisons from a list of handicap comparison rows by filling each of
 * the five game-area slots with a lookup extension on that same list.
 */
@file:JvmName("GameBreakdownHcpComparisonsKt")

package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.fairwayHitComparison
import com.dramebex.hole19.ui.performance.shared.models.girComparison
import com.dramebex.hole19.ui.performance.shared.models.puttsPerHoleComparison
import com.dramebex.hole19.ui.performance.shared.models.scramblingComparison
import com.dramebex.hole19.ui.performance.shared.models.upAndDownComparison

/**
 * Pairs each area with its lookup: fairway hits for tee shots, greens in regulation for approach,
 * up-and-down, scrambling, and putts per hole for putting.
 */
fun List<HandicapComparisonRowUi>.toGameBreakdownComparisons(): GameBreakdownHcpComparisons =
    GameBreakdownHcpComparisons(
        teeShots = fairwayHitComparison(),
        approach = girComparison(),
        upAndDown = upAndDownComparison(),
        scrambling = scramblingComparison(),
        putting = puttsPerHoleComparison()
    )
