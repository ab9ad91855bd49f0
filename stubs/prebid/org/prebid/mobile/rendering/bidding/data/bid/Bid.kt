// Stand-in for the Prebid Mobile SDK, which no registry here serves: one bid of a response.
package org.prebid.mobile.rendering.bidding.data.bid

import org.json.JSONObject

class Bid(bid: JSONObject) {

    private val price = bid.optDouble("price", 0.0)

    private val prebid = bid.optJSONObject("ext")?.optJSONObject("prebid")?.let(::Prebid)

    fun getPrice() = price

    fun getPrebid() = prebid
}
