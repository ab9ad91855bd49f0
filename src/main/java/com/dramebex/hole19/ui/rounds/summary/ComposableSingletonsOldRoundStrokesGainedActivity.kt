/*
 * Keeps composable lambdas in one internal object, each rendering a strokes-gained component with
 * hard-coded values, so each is built once and reused. The largest assembles a full
 * OldRoundStrokesGainedUi, with summary, pars, clubs and holes, for RoundStrokesGainedScreen. The
 * others render HeaderText, StrokesGainedCard, a single StrokesGainedCategoryRow and a
 * StrokesGainedListContent list. No field reads state, so the output never changes, and every
 * callback passed in is an empty lambda.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The suppressions allow the capitalized property names, which match the composables each lambda
 * calls.
 */
@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsOldRoundStrokesGainedActivity {
    /**
     * The field and the function it calls share the name HeaderText. The call passes a String
     * argument, which this no-argument property cannot accept, so the call can only resolve to the
     * function.
     */
    val HeaderText: @Composable () -> Unit =
        @Composable { HeaderText("Strokes Gained") }

    /**
     * Builds the whole screen model inline, with the distance unit fixed to METRIC. The total of
     * 4.63 is supplied directly rather than computed from the four category entries, so editing a
     * category value leaves the total unchanged.
     */
    val RoundStrokesGainedScreen: @Composable () -> Unit =
        @Composable {
            // The pars, clubs and holes entries use positional constructor arguments, so their
            // meaning depends on the parameter order of those classes. Reordering those parameters
            // would silently change what this sample shows.
            RoundStrokesGainedScreen(
                oldRoundStrokesGainedUi =
                    OldRoundStrokesGainedUi(
                        summary =
                            RoundStrokesGainedSummaryUi(
                                totalStrokesGained = 4.63,
                                strokesGained =
                                    listOf(
                                        StrokesGainedSummaryItemUi(
                                            StrokesGainedCategoryType.OFF_THE_TEE,
                                            5.9,
                                            0.33,
                                        ),
                                        StrokesGainedSummaryItemUi(
                                            StrokesGainedCategoryType.APPROACH,
                                            -2.6,
                                            -0.21,
                                        ),
                                        StrokesGainedSummaryItemUi(
                                            StrokesGainedCategoryType.AROUND_GREEN,
                                            0.9,
                                            -0.27,
                                        ),
                                        StrokesGainedSummaryItemUi(
                                            StrokesGainedCategoryType.PUTTING,
                                            0.4,
                                            -0.08,
                                        ),
                                    ),
                            ),
                        distanceUnit = DistanceUnit.METRIC,
                        pars =
                            listOf(
                                RoundStrokesGainedParsUi(3, 4, 12, 1.2, 0.10),
                                RoundStrokesGainedParsUi(4, 10, 40, 2.5, 0.15),
                                RoundStrokesGainedParsUi(5, 4, 20, 0.93, 0.05),
                            ),
                        clubs =
                            listOf(
                                RoundStrokesGainedClubUi("Driver", 15, 5.7, 0.25),
                                RoundStrokesGainedClubUi("5 Iron", 1, -1.2, -0.15),
                                RoundStrokesGainedClubUi("3 Hybrid", 2, 0.8, 0.10),
                                RoundStrokesGainedClubUi("Putter", 3, 1.3, 0.05),
                            ),
                        holes =
                            listOf(
                                RoundStrokesGainedHoleUi(1, 4, 420, 1.2),
                                RoundStrokesGainedHoleUi(2, 3, 180, -0.5),
                                RoundStrokesGainedHoleUi(3, 5, 520, 0.8),
                            ),
                    ),
                onBackClick = {},
            )
        }

    /**
     * Renders the card at full width with 15 dp padding on every side and a fixed value of 3.40.
     * Clicks go to an empty callback.
     */
    val StrokesGainedCardPreview: @Composable () -> Unit =
        @Composable {
            StrokesGainedCard(
                strokesGained = 3.40,
                onClickCallback = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
            )
        }

    /**
     * Shows a single row whose amount is negative (-1.2) next to a positive secondary string. The
     * two values are supplied independently, and neither is derived from the other.
     */
    val StrokesGainedCategoryRow: @Composable () -> Unit =
        @Composable {
            StrokesGainedCategoryRow(
                content =
                    StrokesGainedContent(
                        title = "Approach",
                        amount = -1.2,
                        subtitle = "Some subtitle",
                        secondaryText = "+0.15 per shot",
                    ),
            )
        }

    /**
     * Uses four club rows with the same names, amounts and shot counts as the clubs in the screen
     * model above, but as StrokesGainedContent with text already formatted. The subtitle and
     * secondary text are fixed strings, so editing an amount leaves them unchanged.
     */
    val StrokesGainedListContent: @Composable () -> Unit =
        @Composable {
            // Padding here is 15 dp on all sides, with no width modifier, unlike the card sample.
            StrokesGainedListContent(
                title = "Clubs",
                items =
                    listOf(
                        StrokesGainedContent(
                            title = "Driver",
                            amount = 5.7,
                            subtitle = "15 shots",
                            secondaryText = "+0.25 per shot",
                        ),
                        StrokesGainedContent(
                            title = "5 Iron",
                            amount = -1.2,
                            subtitle = "1 shot",
                            secondaryText = "+0.15 per shot",
                        ),
                        StrokesGainedContent(
                            title = "3 Hybrid",
                            amount = 0.8,
                            subtitle = "2 shots",
                            secondaryText = "+0.10 per shot",
                        ),
                        StrokesGainedContent(
                            title = "Putter",
                            amount = 1.3,
                            subtitle = "3 shots",
                            secondaryText = "+0.05 per shot",
                        ),
                    ),
                modifier = Modifier.padding(15.dp),
            )
        }
}
