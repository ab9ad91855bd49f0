// Stand-in for the Prebid Mobile SDK, which no registry here serves: the "ext.prebid" part of a bid.
package org.prebid.mobile.rendering.bidding.data.bid

import org.json.JSONObject

class Prebid(prebid: JSONObject) {

    private val targeting = HashMap<String, String>().apply {
        val keys = prebid.optJSONObject("targeting") ?: return@apply
        keys.keys().forEach { put(it, keys.getString(it)) }
    }

    fun getTargeting() = targeting
}
