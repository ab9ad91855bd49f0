package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Property names are used as the serialized keys, so renaming any of them changes the encoded
 * field names.
 */
@Serializable
internal data class BidAnalyticsEvent(
    val ty: String,
    val cid: Int,
    val cs: String,
    val cur: String,
    val ev: String,
    val dv: String,
    val iid: Int,
    val ptn: String,
    val rev: Double,
    val s2s: Boolean
) {
    // Built from a bid: the event name is always "hb" and s2s always true
    internal constructor(
        event: TrackingEvent,
        dv: String,
        bid: CibBid
    ) : this(
        event.code,
        bid.cid,
        bid.size,
        bid.currency,
        ev = "hb",
        dv = dv,
        iid = bid.iid,
        ptn = bid.bidder,
        rev = bid.rev,
        s2s = true
    )
}
