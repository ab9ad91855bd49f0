/*
 * Starts Prebid's creative-size lookup on the ad view with an AdSizeListener that gets the same
 * view, the scope, and the view model as its error reporter.
 */
package com.evtedex.mobilesdk.internal

import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import kotlinx.coroutines.CoroutineScope
import org.prebid.mobile.addendum.AdViewUtils

internal class FindCreativeSizeAction(
  val adView: AdView,
  val scope: CoroutineScope,
  val listener: AdLoadViewModel
) {
  operator fun invoke() {
    val sizeListener = AdSizeListener(adView = adView, scope = scope, errorReporter = listener)
    AdViewUtils.findPrebidCreativeSize(adView, sizeListener)
  }
}
