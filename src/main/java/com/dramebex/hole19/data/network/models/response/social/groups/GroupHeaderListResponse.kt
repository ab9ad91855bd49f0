/*
 * Pairs group headers with their paging data; code that builds it without paging gets a default
 * Pagination.
 */
package com.dramebex.hole19.data.network.models.response.social.groups

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination

data class GroupHeaderListResponse(
    @SerializedName("items") val items: List<GroupHeaderResponse>,
    @SerializedName("paging") val pagination: Pagination = Pagination()
)
