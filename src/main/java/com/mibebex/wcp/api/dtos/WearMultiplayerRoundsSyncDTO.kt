/*
 * Wraps the multiplayer rounds under the multiplayer_rounds JSON key for Gson.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundsSyncDTO (
    @SerializedName("multiplayer_rounds")
    val mpRounds: List<WearMultiplayerRoundDTO>
)
