/*
 * Adapts the ad library's load callback to a BannerAdLoader by passing each failure or loaded
 * banner on to that loader's listener.
 */
package com.evtedex.mobilesdk.internal;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public final class BannerLoadCallback implements AdLoadCallback {
    public final BannerAdLoader loader;

    public BannerLoadCallback(BannerAdLoader bannerAdLoader) {
        this.loader = bannerAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getClass();
        this.loader.listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The result arrives as Object and is cast to BannerAd. The getClass call throws
        // NullPointerException on a null result. The flag passed along is true only when the
        // loader's adUnit is non-null.
        BannerAd bannerAd = (BannerAd) obj;
        bannerAd.getClass();
        BannerAdLoader bannerAdLoader = this.loader;
        bannerAdLoader.listener.onAdLoaded(bannerAd, bannerAdLoader.adUnit != null, bannerAdLoader.adView);
    }
}
