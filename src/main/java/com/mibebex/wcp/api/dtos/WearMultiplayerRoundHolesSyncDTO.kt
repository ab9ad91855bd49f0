/*
 * Wraps a list of round holes under the multiplayer_round_holes JSON key for Gson.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundHolesSyncDTO(
    @SerializedName("multiplayer_round_holes")
    val roundHoles: List<WearMultiplayerRoundHoleDTO>
)
