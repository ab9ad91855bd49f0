/*
 * Ties the loading flag to the fragment's view lifecycle, so the loader is shown or hidden only
 * while the view is at least minActiveState.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Restarts collection of the loading flow each time the view lifecycle reaches minActiveState.
internal class LifecycleProgressBinding(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Boolean>,
    private val homeFeedFragment: HomeFeedFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends the caller until the view lifecycle is destroyed, and needs a created view for
        // viewLifecycleOwner.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = minActiveState,
            block = LatestProgressCollection(source, homeFeedFragment),
        )
    }
}
