package com.evtedex.mobilesdk.internal;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

/**
 * Interface for receiving banner ad load callbacks.
 */
public interface BannerAdListener {
    /**
     * Called when an ad failed to load.
     *
     * @param error The load error.
     */
    void onAdFailedToLoad(LoadAdError error);

    /**
     * Called when an ad has been successfully loaded.
     *
     * @param ad The loaded ad.
     * @param view The ad view displaying the ad.
     */
    void onAdLoaded(BannerAd ad, boolean isPrebidAd, AdView view);
}
