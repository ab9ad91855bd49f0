package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Contains data for user stats detail page
 */
@Suppress("MemberVisibilityCanBePrivate")
data class WearUserStatsDetailsDTO(
    @SerializedName("gir")
    val gir: Float,

    @SerializedName("fairways")
    val fairways: Float,

    @SerializedName("avgPutts")
    val avgPutts: Float,
)
