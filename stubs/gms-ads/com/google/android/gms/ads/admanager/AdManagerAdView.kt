// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose dependency play-services-ads-api no registry here
// serves: the Ad Manager banner view. No ad server is reachable from this build, so a load reports a no-fill error
// to the ad listener on the main thread and the view stays empty.
package com.google.android.gms.ads.admanager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError

class AdManagerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var adUnitId: String? = null

    var adListener: AdListener? = null

    private var adSizes: List<AdSize> = emptyList()

    fun setAdSizes(vararg adSizes: AdSize) {
        this.adSizes = adSizes.toList()
    }

    fun loadAd(adRequest: AdManagerAdRequest) {
        check(adUnitId != null && adSizes.isNotEmpty()) { "The ad unit id and ad sizes must be set before loadAd is called." }
        val error = LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill for $adUnitId", "com.google.android.gms.ads")
        Handler(Looper.getMainLooper()).post { adListener?.onAdFailedToLoad(error) }
    }
}
