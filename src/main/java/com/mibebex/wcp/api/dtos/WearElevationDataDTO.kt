/*
 * Carries one piece of a facility's elevation data as a string, with its chunk position.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are camelCase here, unlike the snake_case keys of the other DTOs.
 */
data class WearElevationDataDTO(
    @SerializedName("facilityPublicId")
    val facilityPublicId: String,
    @SerializedName("elevationData")
    val elevationData: String,
    @SerializedName("chunkIndex")
    val chunkIndex: Int,
    @SerializedName("totalChunks")
    val totalChunks: Int
)
