/*
 * Ties ad config collection to the fragment's view lifecycle: LatestAdapterCollection runs while
 * that lifecycle is at least minActiveState and is cancelled when it drops below.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.ui.social.feed.common.FeedAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Restarts collection of the ad config flow each time the view lifecycle reaches minActiveState.
internal class LifecycleAdapterBinding(
    private val fragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<AdConfig>,
    private val adapter: FeedAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the view lifecycle is destroyed, and viewLifecycleOwner throws
        // when no view exists, so call it from a view-scoped coroutine.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = minActiveState,
            block = LatestAdapterCollection(source, adapter),
        )
    }
}
