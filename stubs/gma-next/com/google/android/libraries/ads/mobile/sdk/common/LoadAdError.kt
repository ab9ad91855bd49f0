// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: why an ad did not load.
package com.google.android.libraries.ads.mobile.sdk.common

import android.os.Handler
import android.os.Looper

data class LoadAdError(
    val code: ErrorCode = ErrorCode.INTERNAL_ERROR,
    val message: String,
) {

    enum class ErrorCode {
        INTERNAL_ERROR,
        INVALID_REQUEST,
        NETWORK_ERROR,
        NO_FILL,
        TIMEOUT,
        AD_RESPONSE_ALREADY_USED,
        CANCELLED,
        NOT_FOUND,
        APP_ID_MISSING,
        REQUEST_ID_MISMATCH,
        INVALID_AD_RESPONSE,
    }

    internal companion object {
        /** No ad server is reachable from this build, so every request ends unfilled. */
        fun noFill(request: AdRequest) = LoadAdError(ErrorCode.NO_FILL, "No ad to show for ${request.adUnitId}.")

        /** Load results arrive on the main thread, after the load call has returned. */
        fun <T> reportNoFill(request: AdRequest, callback: AdLoadCallback<T>) {
            Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(noFill(request)) }
        }
    }
}
