/*
 * Holds the state for one ad slot. start asks the use case for an ad request and hands it to the
 * view. The view reports each successful load back through onAdLoaded, and hasAdLoaded then tells
 * whether the same ad is already showing.
 */
package com.dramebex.hole19.common.ads

import com.braze.support.toStringMap
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.domain.ads.usecases.GetAdRequestUseCase
import javax.inject.Inject

class ReachCampaignViewPresenter @Inject constructor(
    private val getAdRequestUseCase: GetAdRequestUseCase
) : BaseViewPresenter<ReachCampaignViewPresenter.View>() {

    private var loadedAd: LoadedAd? = null

    fun hasAdLoaded(unitId: String, adRequest: AdManagerAdRequest): Boolean {
        // True only when the stored ad has the same unit id and an equal targeting map; before any
        // load the null-safe chain gives false.
        return loadedAd?.unitId?.equals(unitId) == true && loadedAd?.customTargeting == adRequest.customTargeting.toStringMap()
    }

    fun onAdLoaded(unitId: String, adRequest: AdManagerAdRequest) {
        loadedAd = LoadedAd(unitId = unitId, customTargeting = adRequest.customTargeting.toStringMap())
    }

    fun start(customAdTargeting: CustomAdTargeting? = null) {
        launch {
            val adRequest = getAdRequestUseCase(customAdTargeting)
            // A null request leaves the view untouched, so no ad is loaded.
            adRequest?.let { view.loadAdView(it) }
        }
    }

    interface View {
        fun loadAdView(adRequest: AdManagerAdRequest)
    }

}
