/*
 * Wraps one page of suggested group members, read from the items key, with its paging details.
 */
package com.dramebex.hole19.data.network.models.response.social.groups

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination

data class GroupSuggestedMembersInvitationResponse(
    @SerializedName("items")
    val items: List<GroupSuggestedMemberResponse>,
    @SerializedName("paging")
    val pagination: Pagination = Pagination()
)
