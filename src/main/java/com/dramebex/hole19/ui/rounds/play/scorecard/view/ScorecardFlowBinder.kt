/*
 * Renders scorecard data into the scorecard screen while the activity's lifecycle is at or above a
 * given state. For each emission it sets which header tabs are visible, sets up the header view
 * with tab and leaderboard callbacks, and then fills the single-player scorecard and any
 * multiplayer one.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.rounds.play.scorecard.ScorecardViewModel

import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ScorecardFlowBinder(
    private val activity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<ScorecardViewModel.ScorecardData>,
    private val scorecard: ScorecardActivity,
    private val localRoundId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed, restarting collection whenever minActiveState
        // is reached and cancelling it when the lifecycle drops below.
        activity.repeatOnLifecycle(minActiveState) {
            // A newer emission cancels an unfinished render of the previous one.
            source.collectLatest {
                scorecard.setHeaderTabsVisibility(
                    it.scorecardViewType,
                    it.hasLeaderboard,
                    it.scorecardHeader.roundGameMode.isTeamBasedSharedPlay
                )

                scorecard.binding.scorecardHeaderView.setup(
                    it.scorecardHeader,
                    { scorecard.onIndividualTabClick() },
                    { scorecard.onWithFriendsTabClick() },
                    {
                        // Opens this round's leaderboard, marked as launched from the scorecard.
                        scorecard.startActivity(
                            LeaderboardActivity.buildIntent(
                                scorecard,
                                LeaderboardsFromScreen.SCORECARD, localRoundId
                            )
                        )
                    }
                )

                scorecard.fillSinglePlayerScorecard(it.playerScorecard)
                // When multiplayer data is null, only the single-player scorecard is filled.
                it.multiplayerScorecard?.let { scorecard.fillMultiplayerScorecard(it) }
            }
        }
    }
}
