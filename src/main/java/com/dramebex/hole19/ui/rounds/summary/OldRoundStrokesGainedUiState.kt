/*
 * Holds the strokes-gained state for a past round's summary: an access flag plus optional
 * strokes-gained data, with a fixed sample instance built in the companion.
 */
package com.dramebex.hole19.ui.rounds.summary

import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The two fields are independent: the type allows hasAccess true with a null strokesGained, or
 * false with data present.
 */
data class OldRoundStrokesGainedUiState(
    val hasAccess: Boolean,
    val strokesGained: OldRoundStrokesGainedUi?
) {
    companion object {
        /**
         * Fixed sample with access granted, metric units, empty hole, par and club lists, and one
         * summary item for each of four categories; as a companion val, one shared instance is
         * built once.
         */
        val PREVIEW = OldRoundStrokesGainedUiState(
            hasAccess = true,
            strokesGained = OldRoundStrokesGainedUi(
                distanceUnit = DistanceUnit.METRIC,
                holes = emptyList(),
                summary = RoundStrokesGainedSummaryUi(
                    totalStrokesGained = 4.63,
                    items = listOf(
                        StrokesGainedSummaryItemUi(
                            type = StrokesGainedCategoryType.OFF_THE_TEE,
                            value = 5.9,
                            perShot = 0.33,
                        ),
                        StrokesGainedSummaryItemUi(
                            type = StrokesGainedCategoryType.APPROACH,
                            value = -2.6,
                            perShot = -0.21,
                        ),
                        StrokesGainedSummaryItemUi(
                            type = StrokesGainedCategoryType.AROUND_GREEN,
                            value = 0.9,
                            perShot = -0.27,
                        ),
                        StrokesGainedSummaryItemUi(
                            type = StrokesGainedCategoryType.PUTTING,
                            value = 0.4,
                            perShot = -0.08,
                        ),
                    )
                ),
                pars = emptyList(),
                clubs = emptyList()
            )
        )
    }
}
