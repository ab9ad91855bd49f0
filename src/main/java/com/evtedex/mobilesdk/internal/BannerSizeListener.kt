/*
 * Takes Prebid's result when it looks for a creative's size. On success the Google AdView is
 * resized to the reported width and height. On failure the error goes to BannerSizeLambda on an IO
 * coroutine.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ui.CIBannerView
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.prebid.mobile.addendum.AdViewUtils
import org.prebid.mobile.addendum.PbFindSizeError

internal class BannerSizeListener(
    private val adView: AdView,
    private val bannerView: CIBannerView,
) : AdViewUtils.PbFindSizeListener {
    override fun failure(error: PbFindSizeError) {
        CoroutineScope(Dispatchers.IO).launch {
            BannerSizeLambda(bannerView, error).invoke(this)
        }
    }

    override fun success(width: Int, height: Int) {
        adView.resize(AdSize(width, height))
    }
}
