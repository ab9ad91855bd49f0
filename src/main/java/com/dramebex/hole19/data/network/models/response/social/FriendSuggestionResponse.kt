/*
 * Pairs a suggested user, read from the user key, with the server's reason string.
 */
package com.dramebex.hole19.data.network.models.response.social

import com.google.gson.annotations.SerializedName

data class FriendSuggestionResponse(
    @SerializedName("user")
    val suggestedFriend: UserPreviewSocialResponse,
    @SerializedName("reason")
    val reason: String
)
