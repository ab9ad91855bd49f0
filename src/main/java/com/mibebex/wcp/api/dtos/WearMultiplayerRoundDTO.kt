/*
 * Describes one multiplayer round for Gson to map to and from JSON, and nests the round's holes as
 * WearMultiplayerRoundHoleDTO entries.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

/**
 * Kotlin callers may leave out playerLabel, which then defaults to null, and isScoreKeeper, which
 * then defaults to false.
 */
data class WearMultiplayerRoundDTO(

    @SerializedName("mpRoundId")
    val mpRoundId: Long,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("holes")
    val holes: List<WearMultiplayerRoundHoleDTO>,
    @SerializedName("player_label")
    val playerLabel: MatchplayPlayerLabel? = null,
    @SerializedName("is_scorekeeper")
    val isScoreKeeper: Boolean = false

)
