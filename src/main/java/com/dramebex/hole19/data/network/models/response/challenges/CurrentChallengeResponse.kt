/*
 * Gson wrapper for the current challenge; challenge is null when the reply holds none.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName

data class CurrentChallengeResponse(
    @SerializedName("challenge") val challenge: ChallengeResponse? = null
)
