/*
 * Maps each hole par type to an optional score, and by default every par type is present with
 * null.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.models

import hole19.shared.domain.models.HoleParType

data class ScoresByParDataUi(
    val scores: Map<HoleParType, Score?> = HoleParType.entries.associateWith { null },
) {
    // The class derives neither field from the other, so the caller must keep the difference and
    // its display text in agreement.
    data class Score(
        val differenceToPar: Float,
        val displayValue: String,
    )
    companion object {
        val Sample = ScoresByParDataUi(
            scores = mapOf(
                HoleParType.PAR_3 to Score(differenceToPar = -1.5f, displayValue = "3.0"),
                HoleParType.PAR_4 to Score(differenceToPar = -1.25f, displayValue = "4.4"),
                HoleParType.PAR_5 to Score(differenceToPar = -1f, displayValue = "5.3"),
            )
        )
    }
}
