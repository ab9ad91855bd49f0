/*
 * Ties premium subscription collection to the given fragment's view lifecycle instead of this
 * fragment's.
 */
package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun PlayGolfFragment.bindPremiumSubscriptionState(
    bindFragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
) {
    // Collection stops when the lifecycle drops below minActiveState and starts again on re-entry;
    // this call suspends until that view lifecycle is destroyed.
    bindFragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectPremiumSubscriptionState(source)
    }
}
