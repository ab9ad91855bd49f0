/*
 * Pairs a page of group members, decoded as UserPreviewResponse objects, with paging data; code
 * that builds it without paging gets a default Pagination.
 */
package com.dramebex.hole19.data.network.models.response.social.groups

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse

data class GroupMembersResponse(
    @SerializedName("items") val items: List<UserPreviewResponse>,
    @SerializedName("paging") val pagination: Pagination = Pagination(),
)
