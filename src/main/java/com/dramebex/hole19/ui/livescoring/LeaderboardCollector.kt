/*
 * Feeds a content flow into a leaderboard adapter only while an activity is at least in a given
 * lifecycle state, turning each value into list items and a header title.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * A wrapper around [repeatOnLifecycle] which collects [source] into [adapter]
 * while [activity] is at least in [minActiveState].
 */
class LeaderboardCollector(
    private val activity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Any>,
    private val adapter: LeaderboardGameModeAdapter
) {

    /**
     * Suspends until the activity is destroyed.
     */
    suspend fun collect() {
        activity.repeatOnLifecycle(minActiveState) {
            source.collectLatest { content ->
                adapter.submitList(LeaderboardUIFactory.getContentUI(content))
                // Content other than Standard resets the title to null.
                adapter.titleForContent = (content as? LeaderboardContent.Standard)?.headerTitle
            }
        }
    }
}
