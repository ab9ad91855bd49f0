package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

/**
 * A user preview with how the signed-in user relates to that user.
 */
open class UserPreviewSocialResponse : UserPreviewResponse() {

    @SerializedName("is_following")
    var isFollowing: Boolean = false

    @SerializedName("has_pending_friendship")
    var hasPendingFriendship: Boolean = false
}
