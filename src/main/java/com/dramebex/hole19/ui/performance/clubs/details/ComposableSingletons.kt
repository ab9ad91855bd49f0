/*
 * Holds fixed composable lambdas that draw the club statistics detail UI from hand-built sample
 * state, so each can be invoked without a view model or data source. Three lambdas pass a
 * ClubStatisticsDetailsUiState with isLoading false to ClubStatisticsDetailScreen. They differ
 * only in the club data and the filter they carry. A fourth renders DispersionChartDetailContent
 * for one club, and the last is AnimatedVisibilityScope content that shows a centred progress
 * indicator. None takes parameters, and each lambda builds its state inline every time it runs.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * As a Kotlin object, its properties are initialized once, on first access, so each lambda
 * instance is created a single time and the same instance is returned on every read.
 */
object ComposableSingletons {
    @JvmField
    val lambda_1555516989: @Composable () -> Unit =
        @Composable {
            // Uses previewClubNames as the available clubs and previewEmptyClubs as the club data,
            // leaving customStatisticsFilter and every other state field at its default.
            ClubStatisticsDetailScreen(
                uiState =
                    ClubStatisticsDetailsUiState(
                        isLoading = false,
                        availableClubs = previewClubNames,
                        clubData = previewEmptyClubs,
                    ),
            )
        }

    @JvmField
    val lambda1637326363: @Composable () -> Unit =
        @Composable {
            // Same state as lambda_1555516989 except that customStatisticsFilter is set to a
            // default-constructed CustomStatisticsFilter, so the two lambdas render the screen
            // with and without an explicit filter object.
            ClubStatisticsDetailScreen(
                uiState =
                    ClubStatisticsDetailsUiState(
                        isLoading = false,
                        availableClubs = previewClubNames,
                        clubData = previewEmptyClubs,
                        customStatisticsFilter = CustomStatisticsFilter(),
                    ),
            )
        }

    /**
     * Replaces the empty club list with eight populated ClubUiData entries, each wrapping its
     * distance and dispersion charts in StatsCellState.FullData. Only the Driver carries real
     * distribution buckets, and the other seven get default-constructed chart data. 9 Iron, PW and
     * SW set only clubName, so their distances and accuracy fall back to the ClubStatisticsUi
     * defaults.
     */
    @JvmField
    val lambda2078552898: @Composable () -> Unit =
        @Composable {
            // The Driver distribution has seven buckets, from 180 to 210 in steps of 5, with
            // counts 3, 7, 12, 18, 9, 4 and 1. That totals 54 and peaks at 195. Only 180, 195 and
            // 210 pass a label, so the other buckets take the Bucket default for label. Accuracy
            // labels are plain strings passed as given, not computed from any count.
            ClubStatisticsDetailScreen(
                uiState =
                    ClubStatisticsDetailsUiState(
                        isLoading = false,
                        availableClubs = previewClubNames,
                        clubData =
                    listOf(
                        // Club with sample data to showcase full charts
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(
                                clubName = "Driver",
                                clubDistance = Distance(245, DistanceUnit.METRIC),
                                maxDistance = Distance(285, DistanceUnit.METRIC),
                                accuracyLabel = "62%",
                            ),
                            distanceChart = StatsCellState.FullData(
                                data =
                                    ClubDistributionChartDataUi(
                                        buckets =
                                            listOf(
                                                ClubDistributionChartDataUi.Bucket(count = 3, bucket = 180, label = "180"),
                                                ClubDistributionChartDataUi.Bucket(count = 7, bucket = 185),
                                                ClubDistributionChartDataUi.Bucket(count = 12, bucket = 190),
                                                ClubDistributionChartDataUi.Bucket(count = 18, bucket = 195, label = "195"),
                                                ClubDistributionChartDataUi.Bucket(count = 9, bucket = 200),
                                                ClubDistributionChartDataUi.Bucket(count = 4, bucket = 205),
                                                ClubDistributionChartDataUi.Bucket(count = 1, bucket = 210, label = "210"),
                                            ),
                                    ),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        // Additional clubs with sample data
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(
                                clubName = "3 Wood",
                                clubDistance = Distance(215, DistanceUnit.METRIC),
                                maxDistance = Distance(240, DistanceUnit.METRIC),
                                accuracyLabel = "68%",
                            ),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(
                                clubName = "5 Iron",
                                clubDistance = Distance(185, DistanceUnit.METRIC),
                                maxDistance = Distance(205, DistanceUnit.METRIC),
                                accuracyLabel = "71%",
                            ),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        // More clubs
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(
                                clubName = "7 Iron",
                                clubDistance = Distance(155, DistanceUnit.METRIC),
                                maxDistance = Distance(175, DistanceUnit.METRIC),
                                accuracyLabel = "74.3%",
                            ),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(
                                clubName = "8 Iron",
                                clubDistance = Distance(140, DistanceUnit.METRIC),
                                maxDistance = Distance(160, DistanceUnit.METRIC),
                                accuracyLabel = "76.7",
                            ),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(clubName = "9 Iron"),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(clubName = "PW"),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                        ClubStatisticsDetailsUiState.ClubUiData(
                            clubStats = ClubStatisticsUi(clubName = "SW"),
                            distanceChart = StatsCellState.FullData(
                                data = ClubDistributionChartDataUi(),
                            ),
                            dispersionChart = StatsCellState.FullData(
                                data = DispersionChartDataUi(),
                            ),
                        ),
                    ),
                ),
            )
        }

    @JvmField
    val lambda_1989582362: @Composable () -> Unit =
        @Composable {
            // Renders the dispersion detail for the Driver with preformatted avgSubstitute and
            // lrSubstitute strings. "245m" matches the 245 clubDistance given to the Driver in
            // lambda2078552898, but the two values are written separately and nothing ties them
            // together, so changing one leaves the other as it was.
            DispersionChartDetailContent(
                clubName = "Driver",
                roundName = "Fairway",
                avgSubstitute = "245m",
                lrSubstitute = "7.7m",
            )
        }

    /**
     * The AnimatedVisibilityScope receiver type lets this lambda be passed as the content of an
     * AnimatedVisibility block; the body never reads the receiver, so it draws the same whatever
     * the animation state.
     */
    @JvmField
    val lambda1454753249: @Composable (AnimatedVisibilityScope.() -> Unit) =
        @Composable {
            // The Box fills all the space its parent allows and centres its single child, so the
            // indicator sits in the middle of whatever area the content is given.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // H19CircularProgress is called with no arguments, so its size and colour come
                // entirely from its own defaults.
                H19CircularProgress()
            }
        }
}
