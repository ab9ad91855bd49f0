/*
 * Renders home feed UI states in the fragment only while its view lifecycle is at least
 * minActiveState.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/** Binds [HomeFeedUiState] renders to an explicit fragment lifecycle floor. */
internal class HomeUiStateBinder(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<HomeFeedUiState>,
    private val homeFragment: HomeFeedFragment,
) {
    /**
     * Suspends until the view is destroyed; call only while the fragment has a view, or
     * viewLifecycleOwner throws.
     */
    suspend fun bind() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            HomeUiStateFlowCollector(source, homeFragment).collect()
        }
    }
}
