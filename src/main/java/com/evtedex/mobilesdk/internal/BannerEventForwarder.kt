/*
 * Forwards banner click and impression callbacks to an optional listener, then launches background
 * work on the IO dispatcher in the supplied scope for each event, with both jobs sharing one
 * tracker.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.ads.banner.CIBannerEventListener
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BannerEventForwarder(
    private val listener: CIBannerEventListener?,
    private val scope: CoroutineScope,
    private val tracker: AdLoadViewModel,
) : BannerAdEventCallback {

    override fun onAdClicked() {
        // The listener is called synchronously before the job is launched; a null listener skips
        // only the notification.
        listener?.bannerClicked()
        scope.launch(Dispatchers.IO) { PlacementLoadAction(tracker).invoke() }
    }

    override fun onAdImpression() {
        listener?.bannerImpression()
        scope.launch(Dispatchers.IO) { ConfigFetchTask(tracker).run() }
    }
}
