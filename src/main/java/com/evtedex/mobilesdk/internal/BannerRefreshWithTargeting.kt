/*
 * Reports an ad click to the ad services of the banner's view model, passing the active server
 * index, current config and pending request.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView

internal class BannerRefreshWithTargeting(
    private val banner: CIBannerView
) {
    suspend operator fun invoke() {
        // Does nothing when the banner has no view model.
        val vm = banner.viewModel ?: return
        val adServices = vm.adServices
        val request = vm.pendingRequest
        val config = vm.currentConfig
        val activeServerIndex = vm.serverIndexFlow.value
        adServices.onAdClicked(activeServerIndex, config, request)
    }
}
