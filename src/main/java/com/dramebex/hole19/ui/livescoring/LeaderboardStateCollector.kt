/*
 * Renders leaderboard states from a flow into the leaderboard activity's views while the given
 * activity is at least in the minimum lifecycle state. Each state first sets the success, error
 * and loading visibility. It then picks a matchplay layout or a standard list layout from its
 * content type. The standard layout uses the team adapter when there are team entries and the
 * individual adapter otherwise.
 */
package com.dramebex.hole19.ui.livescoring

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityLeaderboardBinding
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardListAdapter
import hole19.design.compose.extensions.setComposableContent
import hole19.ui.extensions.setVisible
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Renders every leaderboard state emitted while the activity is at least in [minActiveState].
 */
class LeaderboardStateCollector(
    @JvmField
    val activity: ComponentActivity,
    @JvmField
    val minActiveState: Lifecycle.State,
    @JvmField
    val source: Flow<LeaderboardState>,
    @JvmField
    val leaderboardActivity: LeaderboardActivity,
    @JvmField
    val betterBallAdapter: TeamLeaderboardListAdapter,
    @JvmField
    val adapter: LeaderboardListAdapter
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection stops when the lifecycle falls below minActiveState and starts again from the
     * flow when it comes back, until the activity is destroyed.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit =
        activity.repeatOnLifecycle(minActiveState) {
            source.collectLatest { leaderboardState ->
                leaderboardActivity.binding.leaderboardRoot.visibility =
                    if (leaderboardState.isSuccess) View.VISIBLE else View.GONE
                binding.errorLayout.root.setVisible(leaderboardState.isError)
                binding.progressLoader.visibility = if (leaderboardState.isLoading) View.VISIBLE else View.GONE
                // The error text is only replaced when an exception is present, so a state without
                // one keeps the previous description.
                if (leaderboardState.exception != null) {
                    binding.errorLayout.errorDescription.text = leaderboardState.exception.displayMessage(leaderboardActivity)
                }

                val content = leaderboardState.content
                // Empty content changes only the visibility flags above and leaves the previous
                // layout and lists as they were.
                when (content) {
                    is LeaderboardContent.Empty -> {}

                    is LeaderboardContent.Matchplay -> {
                        // Matchplay hides the list and its header and fills the scroll view with
                        // the scorecard and a composed summary.
                        binding.matchplayScrollview.toVisible()
                        binding.leaderboardRecyclerView.toGone()
                        binding.leaderboardHeader.toGone()
                        leaderboardActivity.renderMatchplayBetterBallScorecard(content.scorecard)
                        binding.matchplayScoreSummary.setComposableContent { LeaderboardMatchplayContent(content)() }
                    }

                    is LeaderboardContent.Standard -> {
                        binding.matchplayScrollview.toGone()
                        binding.leaderboardRecyclerView.toVisible()
                        binding.leaderboardHeader.toVisible()
                        binding.tabBarLayout.toVisible()

                        // Team entries take precedence: a state with two team entries and ten
                        // player entries shows only the two teams.
                        if (content.teamEntries.isNotEmpty()) {
                            // The adapter is swapped on each state, so the list shows whichever
                            // adapter the latest content chose.
                            binding.leaderboardRecyclerView.adapter = betterBallAdapter
                            betterBallAdapter.submitList(
                                content.teamEntries,
                                TeamLeaderboardScrollRunnable(content, leaderboardActivity)
                            )
                        } else {
                            binding.leaderboardRecyclerView.adapter = adapter
                            adapter.submitList(
                                content.entries,
                                LeaderboardListScrollRunnable(content, leaderboardActivity)
                            )
                        }
                    }
                }
            }
        }

    /**
     * Reads through to the activity's binding on each access rather than holding its own
     * reference.
     */
    val binding: ActivityLeaderboardBinding
        get() = leaderboardActivity.binding
}
