/*
 * Ties feed result collection to the fragment's view lifecycle, so results reach the fragment only
 * while it is at least minActiveState, and collection stops when it drops below.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Restarts collection of the feed flow each time the view lifecycle reaches minActiveState.
internal class LifecycleFlowBinding(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<LoadFeedUseCase.Result>,
    private val homeFeedFragment: HomeFeedFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns only when the view lifecycle is destroyed, and viewLifecycleOwner needs a
        // created view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = minActiveState,
            block = LatestFlowCollection(source, homeFeedFragment),
        )
    }
}
