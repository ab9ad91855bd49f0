/*
 * Gson model for follower and following counts; both parameters default to zero, so absent keys
 * read as 0.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

data class FriendshipCountersResponse(

    @SerializedName("followers_count")
    val followersCount: Int = 0,

    @SerializedName("following_count")
    val followingCount: Int = 0,

    )
