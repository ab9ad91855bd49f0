package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView

/**
 * Passes the active server index and current config of the banner's view model to its ad services.
 */
internal class BannerRefresh(
    private val banner: CIBannerView
) {
    suspend operator fun invoke() {
        // No-op when the banner has no view model.
        val vm = banner.viewModel ?: return
        val adServices = vm.adServices
        val config = vm.currentConfig
        // Read once, so later index changes do not affect this impression report.
        val activeServerIndex = vm.serverIndexFlow.value
        adServices.onAdImpression(activeServerIndex, config)
    }
}
