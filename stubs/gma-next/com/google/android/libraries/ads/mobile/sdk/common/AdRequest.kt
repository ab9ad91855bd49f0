// Stand-in for the next-gen Google Mobile Ads SDK, which no registry here serves: a request for one ad unit.
package com.google.android.libraries.ads.mobile.sdk.common

import com.google.android.libraries.ads.mobile.sdk.MobileAds

open class AdRequest internal constructor(
    val adUnitId: String,
    val customTargeting: Map<String, List<String>>,
    val requestConfiguration: RequestConfiguration = MobileAds.requestConfiguration,
) {

    class Builder(adUnitId: String) : BaseAdRequestBuilder(adUnitId) {
        fun build() = AdRequest(adUnitId, customTargeting.toMap())
    }
}
