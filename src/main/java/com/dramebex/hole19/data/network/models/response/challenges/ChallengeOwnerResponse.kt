/*
 * Gson model of a challenge owner, carrying the first name and public id.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName

class ChallengeOwnerResponse(
    @SerializedName("first_name") val firstName: String,
    @SerializedName("public_id") val publicId: String
)
