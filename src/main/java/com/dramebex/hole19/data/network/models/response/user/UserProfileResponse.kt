package com.dramebex.hole19.data.network.models.response.user

import com.google.gson.annotations.SerializedName

/**
 * A user's record as the profile screens receive it: the account fields plus how the signed-in
 * user relates to that user.
 */
open class UserProfileResponse : UserResponse() {

    @SerializedName("is_following")
    var isFollowing: Boolean = false

    @SerializedName("is_follower")
    var isFollower: Boolean = false

    @SerializedName("has_pending_friendship")
    var hasPendingFriendship: Boolean = false

    @SerializedName("round_notifications")
    var roundNotifications: Boolean = false
}
