/*
 * Dagger generates this factory to build ReachCampaignAdsDelegate from a caller-supplied scope and
 * targeting.
 */
package com.dramebex.hole19.common.ads

import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface ReachCampaignAdsDelegateFactory {
    /**
     * Omitted targeting stays null and is passed unchanged to ObserveAdConfigUseCase.
     */
    fun create(
        scope: CoroutineScope,
        targeting: CustomAdTargeting? = null,
    ): ReachCampaignAdsDelegate
}
