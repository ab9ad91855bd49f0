// Stand-in for the Prebid Mobile SDK, which no registry here serves.
package org.prebid.mobile

import org.prebid.mobile.api.data.BidInfo
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse

fun interface OnFetchDemandResult {
    fun onComplete(bidInfo: BidInfo, bidResponse: BidResponse?)
}
