// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: the banner view. No ad server is
// reachable from this build, so a load reports NO_FILL through the callback and the view stays empty.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Sets the view to the given size in dp. */
    fun resize(adSize: AdSize) {
        val params = layoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.width = dp(adSize.width)
        params.height = dp(adSize.height)
        layoutParams = params
    }

    fun loadAd(adRequest: BannerAdRequest, adLoadCallback: AdLoadCallback<BannerAd>) {
        LoadAdError.reportNoFill(adRequest, adLoadCallback)
    }

    /** Drops the view's content; no ad is held here. */
    fun destroy() {
        removeAllViews()
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
