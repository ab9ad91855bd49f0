// Stand-in for the Prebid Mobile SDK, which no registry here serves: an ad unit that asks for bids. No Prebid Server
// is reachable from this build, so a fetch ends with NO_BIDS (or PREBID_SDK_NOT_INIT before the SDK started).
package org.prebid.mobile

import android.os.Handler
import android.os.Looper
import org.prebid.mobile.api.data.BidInfo

abstract class AdUnit(val configId: String) {

    fun fetchDemandResult(adObject: Any, listener: OnFetchDemandResult) {
        val code = if (PrebidMobile.isSdkInitialized()) ResultCode.NO_BIDS else ResultCode.PREBID_SDK_NOT_INIT
        Handler(Looper.getMainLooper()).post { listener.onComplete(BidInfo(code), null) }
    }
}
