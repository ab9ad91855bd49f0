/*
 * Sends handicap flags for several rounds in one body under the rounds key.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

data class HandicapRoundUpdateBundle(@SerializedName("rounds") val rounds: List<HandicapRoundPayload>)
