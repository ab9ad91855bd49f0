/*
 * Gson maps a JSON object's "items" array into challenge headers and its "paging" object into
 * pagination data.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination

class FeaturedChallengeResponse(
    @SerializedName("items") val challenges: List<ChallengeHeaderResponse>,
    @SerializedName("paging") val pagination: Pagination
)
