package com.evtedex.mobilesdk.ads.banner

import com.evtedex.mobilesdk.internal.BannerErrorMapper
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

/**
 * Why a banner failed to load, one value per ad library error code.
 */
enum class CIBannerLoadError {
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
    INVALID_AD_RESPONSE;

    companion object {
        fun toBannerLoadError(code: LoadAdError.ErrorCode): CIBannerLoadError = BannerErrorMapper.toBannerLoadError(code)
    }
}
