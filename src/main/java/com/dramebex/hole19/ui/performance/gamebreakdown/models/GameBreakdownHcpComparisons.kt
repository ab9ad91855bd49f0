/*
 * Groups one optional handicap comparison row for each of five game areas; any area not supplied
 * stays null.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi

data class GameBreakdownHcpComparisons(
    val teeShots: HandicapComparisonRowUi? = null,
    val approach: HandicapComparisonRowUi? = null,
    val upAndDown: HandicapComparisonRowUi? = null,
    val scrambling: HandicapComparisonRowUi? = null,
    val putting: HandicapComparisonRowUi? = null
)
