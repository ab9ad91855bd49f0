/*
 * Holds the strokes entered for one hole, with a scratched flag and an updatedAt value, mapped to
 * JSON keys by Gson.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundHoleInputDTO(
    @SerializedName("holeSequence")
    val holeSequence: Int,
    @SerializedName("strokes")
    val strokes: Int,
    @SerializedName("scratched")
    val scratched: Boolean,
    @SerializedName("updatedAt")
    val updatedAt: Long
)
