/*
 * Carries the scores entered for one hole, in the same Gson JSON form, linked to its hole by
 * holeSequence.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.rounds.Fairways

/**
 * Only fairways has a default. isScratched is the only var, so it can change after construction.
 */
data class WearRoundHoleInputDTO(
    @SerializedName("holeSequence")
    val holeSequence: Int,

    @SerializedName("strokes")
    val strokes: Int,

    @SerializedName("putts")
    val putts: Int,

    @SerializedName("fairways")
    val fairways: Fairways? = null,

    @SerializedName("penalties")
    val penalties: Int,

    @SerializedName("sandShots")
    val sandShots: Int,

    @SerializedName("isScratched")
    var isScratched: Boolean,

    @SerializedName("updatedAt")
    val updatedAt: Long
)
