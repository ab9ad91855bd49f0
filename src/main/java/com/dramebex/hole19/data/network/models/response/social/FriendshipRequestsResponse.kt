/*
 * Maps a page of friendship requests, where each item is a user preview with its creation time,
 * along with paging data.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime

data class FriendshipRequestsResponse(
    val data: List<FriendshipRequestItemResponse> = emptyList(),
    @SerializedName("paging")
    val paging: Pagination = Pagination()
) {
    data class FriendshipRequestItemResponse(
        @SerializedName("created_at")
        val createdAt: OffsetDateTime,
        @SerializedName("user")
        val user: UserPreviewResponse
    )
}
