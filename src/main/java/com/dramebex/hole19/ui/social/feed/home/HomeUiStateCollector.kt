/*
 * Passes one UI state to the fragment's handler, suspending until that handler returns.
 */
package com.dramebex.hole19.ui.social.feed.home

/** Collects [HomeFeedUiState] renders for [HomeFeedFragment]. */
internal class HomeUiStateCollector(private val fragment: HomeFeedFragment) {
    suspend fun collect(uiState: HomeFeedUiState) = fragment.handleHomeFeedUiState(uiState)
}
