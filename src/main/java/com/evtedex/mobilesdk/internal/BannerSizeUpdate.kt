package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView

/**
 * Suspend lambda capturing the banner and its fallback image. When a viewModel
 * is attached, it reports a fallback impression using the fallback id, the
 * current config and the current server index.
 */
internal class BannerSizeUpdate(
    private val banner: CIBannerView,
    private val fallbackImage: FallbackImage,
) {
    suspend fun run() {
        // With no viewModel attached, no impression is reported.
        val vm = banner.viewModel ?: return
        // The argument order differs from onFallbackLoadFailed: here the config comes before the
        // server index.
        vm.adServices.onFallbackImpression(
            fallbackImage.fallbackId,
            vm.currentConfig,
            vm.serverIndexFlow.value,
        )
    }
}
