/*
 * Maps each score class to an optional share; by default every entry is present with null, and the
 * sample fills only the keys it lists.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import com.dramebex.hole19.ui.rounds.play.common.ScoreClass

data class ScoreDistributionDataUi(
    val scores: Map<ScoreClass, Float?> = ScoreClass.entries.associateWith { null },
) {
    companion object {
        val Sample = ScoreDistributionDataUi(
            scores = mapOf(
                ScoreClass.EAGLE to 0f,
                ScoreClass.BIRDIE to 14f,
                ScoreClass.PAR to 46f,
                ScoreClass.BOGEY to 35f,
                ScoreClass.DOUBLE_BOGEY to 5f,
            )
        )
    }
}
