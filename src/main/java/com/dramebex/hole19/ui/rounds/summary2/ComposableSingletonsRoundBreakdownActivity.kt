/*
 * Holds two composable lambdas as properties of one object, so each lambda instance is built once,
 * when the object is first used, and the same instance is reused on every call. The first draws
 * only the Otto loading animation. The second renders RoundBreakdownScreen with a fixed
 * RoundBreakdownUiState made entirely of literals: four game area sections (tee shots, approach,
 * short game, putting), each wrapping its chart data in StatsCellState.FullData, plus a scoring
 * card and the preview strokes gained state. Neither lambda reads state or takes arguments, so any
 * composition that invokes them gets the same output.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composable

import com.dramebex.hole19.ui.aiassistant.otto.components.OttoLoadingGif
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.DrivingAccuracyChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GIRChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.GameAreaLastRoundDetails
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingAverages
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.RecoveryChartDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ScoreDistributionDataUi
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.TeeShotsGameArea
import com.dramebex.hole19.ui.performance.home.TourCardColors
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.rounds.play.common.ScoreClass
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState

/**
 * The suppression covers the property names, which are backtick-quoted and contain hyphens and
 * digits. In the sample data, each GameAreaLastRoundDetails string is typed text and is not
 * derived from the numbers beside it, so editing a value does not update its label. For example,
 * GIR is 56.6 hit plus 43.4 missed, which is 100, shown as "56.6%". Recovery is 45.2 + 47.6 + 7.2,
 * also 100. The score distribution is a map from ScoreClass to a count. Only eagle through double
 * bogey are present, and the counts 2, 11, 22, 33 and 44 add up to 112.
 */
@Suppress("PrivatePropertyName")
internal object ComposableSingletonsRoundBreakdownActivityKt {
    /**
     * Has no parameters and produces no state, so every invocation draws the same loading
     * animation tinted with TourCardColors.tooltip.
     */
    val `lambda-1218335785`: @Composable () -> Unit = {
        OttoLoadingGif(color = TourCardColors.tooltip)
    }

    // Round breakdown screen filled with sample data
    val `lambda-2091914341`: @Composable () -> Unit = {
        RoundBreakdownScreen(
            uiState = RoundBreakdownUiState(
                false,
                roundInfo = "Belas Clube de Campo (18)",
                date = "23 JAN 2026",
                gameAreas = listOf(
                    GameAreaSection.TeeShots(
                        gameAreaUI = TeeShotsGameArea(
                            drivingAccuracy = StatsCellState.FullData(
                                data = DrivingAccuracyChartDataUi(
                                    fairway = 20.2f,
                                    left = 64.0f,
                                    right = 15.0f,
                                    penalties = 2.0f,
                                    details = GameAreaLastRoundDetails("64.0%"),
                                ),
                            ),
                        ),
                    ),
                    GameAreaSection.Approach(
                        gameAreaUI = ApproachGameArea(
                            greensInRegulation = StatsCellState.FullData(
                                data = GIRChartDataUi(
                                    girHit = 56.6f,
                                    girMissed = 43.4f,
                                    details = GameAreaLastRoundDetails("56.6%"),
                                ),
                            ),
                        ),
                    ),
                    GameAreaSection.ShortGame(
                        gameAreaUI = ShortGameArea(
                            scramblingPercentage = StatsCellState.FullData(
                                data = RecoveryChartDataUi(
                                    saved = 45.2f,
                                    scrambled = 47.6f,
                                    penalties = 7.2f,
                                    details = GameAreaLastRoundDetails("45.2%"),
                                ),
                            ),
                        ),
                    ),
                    GameAreaSection.Putting(
                        gameAreaUI = PuttingGameArea(
                            averagePutts = StatsCellState.FullData(
                                data = PuttingChartDataUi(
                                    averages = PuttingAverages(
                                        benchmark = 2.0f,
                                        threePutts = 36.0f,
                                    ),
                                    allDistances = 1.9f,
                                    details = GameAreaLastRoundDetails("2.0"),
                                ),
                            ),
                        ),
                    ),
                ),
                scoringCardData = ScoringCard(
                    scoreDistribution = ScoreDistributionDataUi(
                        counts = mapOf(
                            ScoreClass.EAGLE to 2.0f,
                            ScoreClass.BIRDIE to 11.0f,
                            ScoreClass.PAR to 22.0f,
                            ScoreClass.BOGEY to 33.0f,
                            ScoreClass.DOUBLE_BOGEY to 44.0f,
                        ),
                    ),
                    strokeDifference = "+15",
                ),
                sgState = OldRoundStrokesGainedUiState.PREVIEW,
            ),
            onTierSelected = {},
        )
    }
}
