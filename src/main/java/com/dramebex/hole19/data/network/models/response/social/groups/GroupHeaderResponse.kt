/*
 * Gson-mapped summary of one group: string id, name, member total and an optional image URL.
 */
package com.dramebex.hole19.data.network.models.response.social.groups

import com.google.gson.annotations.SerializedName

data class GroupHeaderResponse(
    @SerializedName("id") val id: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("name") val name: String,
    @SerializedName("total_members") val totalMembers: Int
)
