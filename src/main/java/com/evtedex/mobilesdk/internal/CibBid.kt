/*
 * Holds one bid's ids, size label, currency, bidder name and revenue, with s2s true unless the
 * caller passes false.
 */
package com.evtedex.mobilesdk.internal

data class CibBid (
    val cid: Int,
    val size: String,
    val currency: String,
    val iid: Int,
    val bidder: String,
    val rev: Double,
    val s2s: Boolean = true
)
{
    override fun toString(): String {
        return "CIBid(cid=${cid}, size=${size}, currency=${currency}, iid=${iid}, bidder=${bidder}, rev=${rev}, s2s=${s2s})"
    }
}
