/*
 * Hands each ad configuration emitted by the flow to the adapter in order, suspending the caller
 * until the flow completes or is cancelled.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<AdConfig>.collectAdConfigs(adapter: MinifiedCardFacilityAdapter) {
    collectLatest { config ->
        adapter.applyAdConfig(config)
    }
}
