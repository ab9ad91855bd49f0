/*
 * Screen state pairing an access flag with nullable strokes-gained data, plus a fixed sample for
 * previews.
 */
package com.dramebex.hole19.ui.rounds.summary

data class RoundStrokesGainedUiState(
    val hasAccess: Boolean,
    val strokesGained: RoundStrokesGainedUi?,
) {

    companion object {
        /**
         * Hole and club lists are empty, so only the category breakdown has data; its shot counts
         * 7+6+3+2 add up to 18, the first argument, and its strokes gained sum to 1.4.
         */
        val PREVIEW = RoundStrokesGainedUiState(
            hasAccess = true,
            strokesGained = RoundStrokesGainedUi(
                18,
                emptyList(),
                emptyList(),
                RoundStrokesGainedUi.ShotCategoryStatsUi(
                    offTheTee = RoundStrokesGainedUi.ShotCategoryStatUi(7, 1.5f),
                    approachTheGreen = RoundStrokesGainedUi.ShotCategoryStatUi(6, -0.7f),
                    aroundTheGreen = RoundStrokesGainedUi.ShotCategoryStatUi(3, 0.4f),
                    putting = RoundStrokesGainedUi.ShotCategoryStatUi(2, 0.2f),
                )
            ),
        )
    }
}
