/*
 * Gson-mapped result entered for a hole: its sequence number, strokes, scratched flag and
 * updatedAt, all non-null.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundHoleInputDTO(
        @SerializedName("holeSequence") val holeSequence: Int,
        @SerializedName("strokes") val strokes: Int,
        @SerializedName("scratched") val scratched: Boolean,
        @SerializedName("updatedAt") val updatedAt: Long
)
