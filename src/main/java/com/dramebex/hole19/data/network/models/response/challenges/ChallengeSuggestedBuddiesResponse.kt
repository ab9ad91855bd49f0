/*
 * Gson model of one page of suggested challenge buddies, with the entries in items and the paging
 * data in pagination.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination

data class ChallengeSuggestedBuddiesResponse(
    @SerializedName("items") val items: List<ChallengeBuddyResponse>,
    @SerializedName("paging") val pagination: Pagination = Pagination()
)
