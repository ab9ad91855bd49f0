/*
 * Suspend function that, when run, asks Prebid's AdViewUtils to find the creative size inside the
 * ad view and report it to a size listener.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlinx.coroutines.CoroutineScope
import org.prebid.mobile.addendum.AdViewUtils

internal class PrebidSizeLambda(
    private val adView: AdView,
    private val bannerView: CIBannerView
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // A new BannerSizeListener bound to both views is built on each invocation.
        AdViewUtils.findPrebidCreativeSize(
            adView, BannerSizeListener(adView, bannerView)
        )
    }
}
