/*
 * One page of challenge headers from the items array, with paging defaulting to a fresh Pagination
 * when the class is built in code.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination

data class ChallengeHeaderListResponse(
    @SerializedName("items") val items: List<ChallengeHeaderResponse>,
    @SerializedName("paging") val pagination: Pagination = Pagination()
)
