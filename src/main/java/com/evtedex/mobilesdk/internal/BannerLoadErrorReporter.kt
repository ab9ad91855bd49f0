/*
 * Forwards a banner load failure to the ad services, with the current server index, the config and
 * the error text.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

internal class BannerLoadErrorReporter(
    private val view: CIBannerView,
    private val error: LoadAdError,
) {
    suspend fun report() {
        // Does nothing if the view has no view model.
        val state = view.viewModel ?: return
        state.adServices.onAdLoadFailed(
            state.serverIndexFlow.value,
            state.currentConfig,
            error.toString(),
        )
    }
}
