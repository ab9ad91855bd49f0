package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Wire format for fallback events; [url] is the only optional field. */
@Serializable
internal data class FallbackEvent(
    @SerialName("ty") val type: String,
    val cid: Int,
    @Required @SerialName("ev") val event: String = "fc",
    val url: String? = null,
    val fid: Int,
) {
    /**
     * Prints the wire names rather than the property names, under the CIFallbackEvent label.
     */
    override fun toString(): String =
        "CIFallbackEvent(ty=$type, cid=$cid, ev=$event, url=$url, fid=$fid)"
}
