/*
 * Banner UI state requesting a load of one placement from a server index, with value equality over
 * both fields.
 */
package com.evtedex.mobilesdk.internal

class LoadRequest(val placement: AdUnitKey, val server: Int) : BannerAdUIState() {

    /**
     * Equal only when placement and server both match, so separately created requests with the
     * same values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadRequest) return false
        if (this.placement != other.placement) return false
        if (this.server != other.server) return false
        return true
    }

    /**
     * Combines the same two fields as equals, keeping hash codes consistent with it.
     */
    override fun hashCode(): Int {
        var result = placement.hashCode()
        result = 31 * result + server.hashCode()
        return result
    }

    override fun toString(): String {
        return "Load(placement=$placement, server=$server)"
    }
}
