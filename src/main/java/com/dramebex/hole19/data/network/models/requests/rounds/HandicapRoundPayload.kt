/*
 * Pairs a round ID with whether that round counts toward handicap, sent as hcp_round.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

data class HandicapRoundPayload(
    @SerializedName("id") val id: Long,
    @SerializedName("hcp_round") val isHcp: Boolean
)
