/*
 * Pairs a multiplayer round id with one hole's input, under the Gson keys shown.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerInputUpdateDTO(
    @SerializedName("mpRoundId")
    val mpRoundId: Long,

    @SerializedName("inputData")
    val inputData: WearMultiplayerRoundHoleInputDTO
)
