/*
 * Feeds ad configurations into the facility card adapter only while the fragment's view is at
 * least minActiveState.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<AdConfig>.bindAdConfigs(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    adapter: MinifiedCardFacilityAdapter,
) {
    // Collection is cancelled below that state and restarted on return, and this call suspends
    // until the view is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectAdConfigs(adapter)
    }
}
