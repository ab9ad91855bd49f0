/*
 * Ties premium subscription collection, through the Again collector, to the given fragment's view
 * lifecycle.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun PlayGolfFragment.bindPremiumSubscriptionStateAgain(
    bindFragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
) {
    // Collection stops below minActiveState and starts again on re-entry; this call suspends until
    // that view lifecycle is destroyed.
    bindFragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectPremiumSubscriptionStateAgain(source)
    }
}
