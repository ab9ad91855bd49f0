package com.dramebex.hole19.common.ads

import com.dramebex.hole19.common.ads.domain.ReachCampaignAdAnalytics
import com.dramebex.hole19.domain.ads.usecases.ObserveAdConfigUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hole19.core.flow.stateInWhileSubscribed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Ad config delegate. Constructed via assisted injection so it can
 * close over the caller's [CustomAdTargeting] and coroutine scope.
 *
 * The current `adConfig` is exposed as a [StateFlow] so the screen can recompose
 * when the config changes; it starts as [AdConfig.NoAds].
 */
class ReachCampaignAdsDelegate @AssistedInject constructor(
    @Assisted private val coroutineScope: CoroutineScope,
    @Assisted private val targeting: CustomAdTargeting?,
    observeAdConfigUseCase: ObserveAdConfigUseCase,
    private val adAnalytics: ReachCampaignAdAnalytics,
) {

    /**
     * Starts as NoAds, so no ad shows until the use case emits a config for this targeting.
     */
    val adConfig: StateFlow<AdConfig> = observeAdConfigUseCase(targeting)
        .stateInWhileSubscribed(coroutineScope, AdConfig.NoAds)

    fun handleEvent(event: ReachCampaignAdEvent) {
        // Each event type maps to one analytics call; Click is reported as a tap, FailedToLoad as
        // a no-fill.
        when (event) {
            is ReachCampaignAdEvent.Impression -> adAnalytics.reportImpression(event.slot)
            is ReachCampaignAdEvent.Click -> adAnalytics.reportTap(event.slot)
            is ReachCampaignAdEvent.FailedToLoad -> adAnalytics.reportNoFill(event.slot, event.error)
            is ReachCampaignAdEvent.RemoveAdsTapped -> adAnalytics.reportRemoveAdsTapped(event.slot)
        }
    }
}
