package com.dramebex.hole19.data.network.models.requests.social.groups

import com.dramebex.hole19.data.network.models.requests.social.MediaFormat
import com.google.gson.annotations.SerializedName

/**
 * A group's name, description and cover image, sent when creating or editing it. A null format
 * leaves the group without a new image.
 */
data class CreateOrEditGroupRequest(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("media") val format: MediaFormat?,
)
