/*
 * Pairs a friend's user preview with that friend's follower and following counts, read from
 * followers_count and following_count.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

data class FriendPreviewResponse(
    @SerializedName("friend") val friend: UserPreviewResponse,
    @SerializedName("followers_count") val followersCount: Int = 0,
    @SerializedName("following_count") val followingCount: Int = 0
)
