/*
 * Holds a course id and a nullable last-update value, serialized by Gson under camelCase keys.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearPlaysLikeRequestDTO(
    @SerializedName("courseId") val courseId: String,
    @SerializedName("lastUpdate") val lastUpdate: String?
)
