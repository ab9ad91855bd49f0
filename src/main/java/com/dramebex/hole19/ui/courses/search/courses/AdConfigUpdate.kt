/*
 * Forwards an ad configuration unchanged to the adapter's updateAdConfig and returns its result.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter

internal fun MinifiedCardFacilityAdapter.applyAdConfig(config: AdConfig) = updateAdConfig(config)
