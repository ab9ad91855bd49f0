// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: a banner request with its sizes.
package com.google.android.libraries.ads.mobile.sdk.banner

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder

class BannerAdRequest private constructor(
    adUnitId: String,
    customTargeting: Map<String, List<String>>,
    val adSizes: List<AdSize>,
) : AdRequest(adUnitId, customTargeting) {

    class Builder(adUnitId: String, private val adSizes: List<AdSize>) : BaseAdRequestBuilder(adUnitId) {
        fun build() = BannerAdRequest(adUnitId, customTargeting.toMap(), adSizes.toList())
    }
}
