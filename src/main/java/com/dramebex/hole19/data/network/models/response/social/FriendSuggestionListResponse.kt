/*
 * Wraps the data array of friend suggestions in one list.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

data class FriendSuggestionListResponse(
    @SerializedName("data")
    val data: List<FriendSuggestionResponse>
)
