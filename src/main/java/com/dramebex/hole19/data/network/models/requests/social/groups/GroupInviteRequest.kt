package com.dramebex.hole19.data.network.models.requests.social.groups

import com.google.gson.annotations.SerializedName

/**
 * Invites the user with userProfileId to the group.
 */
data class GroupInviteRequest(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("user_profile_id") val userProfileId: String,
)
