/*
 * Collects UI states with collectLatest, rendering each through a fresh HomeUiStateCollector.
 */
package com.dramebex.hole19.ui.social.feed.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Collects the latest [HomeFeedUiState] for [HomeFeedFragment]. */
internal class HomeUiStateFlowCollector(
    private val source: Flow<HomeFeedUiState>,
    private val fragment: HomeFeedFragment,
) {
    suspend fun collect() {
        // A newer state cancels rendering of the previous one if it is still suspended.
        source.collectLatest { uiState ->
            HomeUiStateCollector(fragment).collect(uiState)
        }
    }
}
