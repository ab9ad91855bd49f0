package com.evtedex.mobilesdk.internal

import coil3.request.ErrorResult
import com.evtedex.mobilesdk.ui.CIBannerView

/**
 * Suspend lambda capturing [banner] and [error]. If a viewModel is attached,
 * reports a failed fallback load with the error's message for the current
 * server index and config; no-op otherwise.
 */
internal class BannerErrorContinuation(
    private val banner: CIBannerView,
    private val error: ErrorResult,
) {
    suspend fun run() {
        // Without an attached viewModel there is nowhere to report, so the error is dropped.
        val vm = banner.viewModel ?: return
        // A throwable's message may be null; the fallback text keeps the report non-null.
        val message = error.throwable.message ?: "Unknown error"
        vm.adServices.onFallbackLoadFailed(
            vm.serverIndexFlow.value, vm.currentConfig, message,
        )
    }
}
