/*
 * Pure rule checks with no screen or backend. They cover how StatsCellState.from picks a card
 * state, how many rounds HandicapRoundHelper highlights, and how a ClubStatsSummary maps to the
 * clubs overview.
 */
package com.dramebex.hole19.ui.performance

import com.dramebex.hole19.common.util.HandicapRoundHelper
import com.dramebex.hole19.domain.performance.models.ClubStatsSummary
import com.dramebex.hole19.ui.performance.home.models.HighlightedClubUi
import com.dramebex.hole19.ui.performance.home.models.toClubsOverview
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PerformanceRulesTest {

    /**
     * The access lambda just returns hasAccess; the last three lambdas build each state, and the
     * first two take the tier that from passes them.
     */
    private fun cell(enoughHistory: Boolean, hasAccess: Boolean, tier: PremiumTier) = runBlocking {
        StatsCellState.from(
            enoughHistory, { hasAccess }, tier,
            { StatsCellState.SampleData("sample", it) },
            { StatsCellState.NoAccessToData("sample", it) },
            { StatsCellState.FullData("stats") },
        )
    }

    @Test
    fun aStatsCardShowsRealStatsOnlyWithHistoryAndAccess() {
        // No history gives sample data either way: without access it carries Pro, with access no
        // tier.
        assertEquals(StatsCellState.SampleData("sample", PremiumTier.Pro), cell(false, false, PremiumTier.NonPremium))
        assertEquals(StatsCellState.SampleData("sample", null), cell(false, true, PremiumTier.Pro))
        // History without access gives no-access data carrying Intelligence, though the user's
        // tier is Pro.
        assertEquals(StatsCellState.NoAccessToData("sample", PremiumTier.Intelligence), cell(true, false, PremiumTier.Pro))
        assertEquals(StatsCellState.FullData("stats"), cell(true, true, PremiumTier.Pro))
    }

    @Test
    fun theHandicapCountsTheBestDifferentialsOfTheRoundsPlayed() {
        // Rounds played mapped to rounds highlighted: 3 gives 1, 20 gives 8, and 40 still gives 8.
        assertEquals(listOf(0, 1, 1, 2, 3, 4, 5, 6, 7, 8, 8), listOf(0, 3, 5, 6, 9, 12, 15, 17, 19, 20, 40).map {
            HandicapRoundHelper.highlightedHandicapRounds(it)
        })
    }

    @Test
    fun theClubsOverviewRoundsAccuracyAndNamesMissingClubs() {
        val summary = ClubStatsSummary(
            mostUsedClub = ClubStatsSummary.HighlightedClub("Driver", 52.5f, 40),
            mostAccurateClub = null,
            longestDrive = 241,
            totalClubs = 14,
        )
        val cell = summary.toClubsOverview(DistanceUnit.METRIC)
        // The accuracy of 52.5 rounds to 53.
        assertEquals(HighlightedClubUi("Driver", 53, 40), cell.mostUsedClub)
        // A missing club maps to the default HighlightedClubUi.
        assertEquals(HighlightedClubUi(), cell.mostAccurateClub)
        assertEquals(14, cell.totalOfClubs)
    }
}
