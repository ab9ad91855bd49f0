/*
 * Serializable fallback event payload with type encoded as "ty" and event as "ev"; @Required makes
 * decoding fail when "ev" is absent, despite its default "fc".
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Wire format for fallback events; [url] is the only optional field. */
@Serializable
internal data class FallbackEvent(
    @SerialName("ty") @JvmField val type: String,
    @JvmField val cid: Int,
    @Required @SerialName("ev") @JvmField val event: String = "fc",
    @JvmField val url: String? = null,
    @JvmField val fid: Int,
) {
    override fun toString(): String =
        "CIFallbackEvent(ty=$type, cid=$cid, ev=$event, url=$url, fid=$fid)"
}
