/*
 * Holds one hole of a multiplayer round for Gson's JSON mapping, and its optional inputData
 * carries the strokes entered for that hole.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys mix snake_case and camelCase, so each SerializedName must match the key exactly.
 */
data class WearMultiplayerRoundHoleDTO(
    @SerializedName("multiplayer_round_id")
    val multiplayerRoundId: Long,
    @SerializedName("sequence")
    val sequence: Int = 0,
    @SerializedName("par")
    val par: Int = 0,
    @SerializedName("strokeIndex")
    val strokeIndex: Int = 0,
    @SerializedName("extraShots")
    val extraShots: Int = 0,
    @SerializedName("inputData")
    val inputData: WearMultiplayerRoundHoleInputDTO? = null
)
