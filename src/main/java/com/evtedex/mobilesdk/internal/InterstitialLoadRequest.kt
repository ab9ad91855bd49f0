/*
 * Interstitial event that asks for a load of one placement. Equality depends only on placement,
 * and the hash mixes in a fixed server index of 0, so equal requests always hash alike.
 */
package com.evtedex.mobilesdk.internal

internal class InterstitialLoadRequest(
    val placement: ConfigHolder
) : InterstitialEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialLoadRequest) return false

        if (placement != other.placement) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placement.hashCode()
        // The server index of this request is always 0
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "Load(placement=$placement, server=0)"
    }
}
