package com.dramebex.hole19.ui.rounds.summary

import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * strokesGained is null when there is no data to show.
 */
data class OldRoundStrokesGainedUiState(
    val hasAccess: Boolean,
    val strokesGained: OldRoundStrokesGainedUi?
) {
    companion object {
        /**
         * This is fixed sample state for previews. The hole, par and club lists are empty, so only
         * the summary renders. The per-shot figures are literals and are not computed by
         * toRoundStrokesGainedUi, so they need not equal total divided by shots.
         */
        val PREVIEW = OldRoundStrokesGainedUiState(
            hasAccess = true,
            strokesGained = OldRoundStrokesGainedUi(
                distanceUnit = DistanceUnit.METRIC,
                holeStats = emptyList(),
                summary = RoundStrokesGainedSummaryUi(
                    totalGained = 4.63,
                    gainedList = listOf(
                        StrokesGainedSummaryItemUi(
                            categoryType = StrokesGainedCategoryType.OFF_THE_TEE,
                            totalStrokesGained = 5.9,
                            strokesGainedPerShot = 0.33,
                        ),
                        StrokesGainedSummaryItemUi(
                            categoryType = StrokesGainedCategoryType.APPROACH,
                            totalStrokesGained = -2.6,
                            strokesGainedPerShot = -0.21,
                        ),
                        StrokesGainedSummaryItemUi(
                            categoryType = StrokesGainedCategoryType.AROUND_GREEN,
                            totalStrokesGained = 0.9,
                            strokesGainedPerShot = -0.27,
                        ),
                        StrokesGainedSummaryItemUi(
                            categoryType = StrokesGainedCategoryType.PUTTING,
                            totalStrokesGained = 0.4,
                            strokesGainedPerShot = -0.08,
                        ),
                    )
                ),
                parStats = emptyList(),
                clubStats = emptyList()
            )
        )
    }
}
