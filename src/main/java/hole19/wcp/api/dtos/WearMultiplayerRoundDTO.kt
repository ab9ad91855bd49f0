/*
 * Describes one multiplayer round for Gson: its round id, a user name and its holes, plus an
 * optional player label and a scorekeeper flag that defaults to false.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

data class WearMultiplayerRoundDTO(
        @SerializedName("mpRoundId") val mpRoundId: Long,
        @SerializedName("userName") val userName: String,
        @SerializedName("holes") val holes: List<WearMultiplayerRoundHoleDTO>,

        @SerializedName("player_label") val playerLabel: MatchplayPlayerLabel? = null,
        @SerializedName("is_scorekeeper") val isScoreKeeper: Boolean = false
)
