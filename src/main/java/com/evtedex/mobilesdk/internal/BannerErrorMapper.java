/*
 * Translates the Google ads library's LoadAdError error code into the SDK's own CIBannerLoadError
 * enum. Each code maps to the constant with the same name.
 */
package com.evtedex.mobilesdk.internal;

import com.evtedex.mobilesdk.ads.banner.CIBannerLoadError;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class BannerErrorMapper {
    @NotNull
    public static final CIBannerLoadError toBannerLoadError(@NotNull LoadAdError.ErrorCode code) {
        switch (code) {
            case INTERNAL_ERROR: {
                return CIBannerLoadError.INTERNAL_ERROR;
            }
            case INVALID_REQUEST: {
                return CIBannerLoadError.INVALID_REQUEST;
            }
            case NETWORK_ERROR: {
                return CIBannerLoadError.NETWORK_ERROR;
            }
            case NO_FILL: {
                return CIBannerLoadError.NO_FILL;
            }
            case TIMEOUT: {
                return CIBannerLoadError.TIMEOUT;
            }
            case AD_RESPONSE_ALREADY_USED: {
                return CIBannerLoadError.AD_RESPONSE_ALREADY_USED;
            }
            case CANCELLED: {
                return CIBannerLoadError.CANCELLED;
            }
            case NOT_FOUND: {
                return CIBannerLoadError.NOT_FOUND;
            }
            case APP_ID_MISSING: {
                return CIBannerLoadError.APP_ID_MISSING;
            }
            case REQUEST_ID_MISMATCH: {
                return CIBannerLoadError.REQUEST_ID_MISMATCH;
            }
            case INVALID_AD_RESPONSE: {
                return CIBannerLoadError.INVALID_AD_RESPONSE;
            }
        }
        // Reached only for an ErrorCode constant that no case above lists. Kotlin's unmatched-when
        // exception is reused to signal it.
        throw new NoWhenBranchMatchedException();
    }
}
