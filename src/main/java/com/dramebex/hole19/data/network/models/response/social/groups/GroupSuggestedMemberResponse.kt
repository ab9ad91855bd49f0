/*
 * Extends UserPreviewResponse with one flag that says whether a pending invitation exists for this
 * suggested user.
 */
package com.dramebex.hole19.data.network.models.response.social.groups

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse

data class GroupSuggestedMemberResponse(
    @SerializedName("pending_invitation")
    val pendingInvitation: Boolean
) : UserPreviewResponse()
