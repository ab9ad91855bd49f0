// Stand-in for the Prebid Mobile SDK, which no registry here serves: a Prebid Server (OpenRTB) bid response read from
// its JSON; the winning bid is the one that carries the hb_* targeting keys.
package org.prebid.mobile.rendering.bidding.data.bid

import org.json.JSONObject

class BidResponse(json: String) {

    private val response = JSONObject(json)

    private val bids: List<Bid> = buildList {
        val seatBids = response.optJSONArray("seatbid") ?: return@buildList
        for (i in 0 until seatBids.length()) {
            val seatBid = seatBids.getJSONObject(i).optJSONArray("bid") ?: continue
            for (j in 0 until seatBid.length()) add(Bid(seatBid.getJSONObject(j)))
        }
    }

    fun getCur(): String? = response.optString("cur").ifEmpty { null }

    fun getExt() = Ext(response.optJSONObject("ext") ?: JSONObject())

    fun getWinningBid(): Bid? = bids.firstOrNull { it.getPrebid()?.getTargeting()?.containsKey("hb_pb") == true }

    class Ext(private val jsonObject: JSONObject) {
        fun getJsonObject() = jsonObject
    }
}
