/*
 * Wraps an optional Gson JsonArray of multiplayer entries for a request.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.JsonArray

data class MultiplayerPayload(val multiplayers: JsonArray?) {
    /**
     * Gives 0 when multiplayers is null, otherwise the array's own hash; equals is still the data
     * class one.
     */
    override fun hashCode(): Int {
        var hash = 0
        multiplayers?.let {
            hash += it.hashCode()
        }
        return hash
    }
}
