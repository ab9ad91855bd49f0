/*
 * Holds one composable lambda that renders ClubsOverviewCard in its StatsCellState.FullData state,
 * filled with hard-coded club figures.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.runtime.Composable
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.HighlightedClubUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import hole19.sharedLegacy.domain.models.DistanceUnit

internal object ComposableSingletonsClubsOverviewCardKt {
    /**
     * The most-used club is Driver with accuracy 67, and the most-accurate club is 5 Hybrid with
     * accuracy 61; useCaseInclusive is 1 and 2 respectively. The card shows 14 clubs and a longest
     * drive of 245 in DistanceUnit.METRIC, with StatisticsCardClickBehavior.None as the click
     * behavior.
     */
    val lambda304536794: @Composable () -> Unit = {
        ClubsOverviewCard(
            clubsOverviewState = StatsCellState.FullData(
                data = ClubsOverviewCell(
                    mostUsedClub = HighlightedClubUi(
                        clubName = "Driver",
                        accuracy = 67,
                        useCaseInclusive = 1,
                    ),
                    mostAccurateClub = HighlightedClubUi(
                        clubName = "5 Hybrid",
                        accuracy = 61,
                        useCaseInclusive = 2,
                    ),
                    totalClubs = 14,
                    distanceUnit = DistanceUnit.METRIC,
                    longestDrive = 245,
                ),
            ),
            clickBehavior = StatisticsCardClickBehavior.None,
        )
    }
}
