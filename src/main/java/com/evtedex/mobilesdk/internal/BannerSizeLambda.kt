package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import kotlinx.coroutines.CoroutineScope
import org.prebid.mobile.addendum.PbFindSizeError

/**
 * Lambda function for the banner size processing.
 * This function handles the case when an error occurs during the banner size processing.
 */
class BannerSizeLambda(
    private val bannerView: CIBannerView,
    private val sizeError: PbFindSizeError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the banner has no view model, the size error is not reported.
        bannerView.viewModel?.let {
            // The server index and config are read when this runs, not when the error occurred.
            it.adServices.onPrebidSizeError(
                it.serverIndexFlow.value,
                it.currentConfig,
                sizeError.description
            )
        }
    }
}
