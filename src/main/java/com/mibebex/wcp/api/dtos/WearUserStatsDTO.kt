package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Contains current user's summarized stats to be shown on wear
 */
@Suppress("MemberVisibilityCanBePrivate")
data class WearUserStatsDTO(
    @SerializedName("isUserLoggedIn")
    val isUserLoggedIn: Boolean,

    @SerializedName("handicap")
    val handicap: String? = null,

    @SerializedName("numberOfRounds")
    val numberOfRounds: Int? = null,

    @SerializedName("avgScore")
    val avgScore: Float? = null
)
