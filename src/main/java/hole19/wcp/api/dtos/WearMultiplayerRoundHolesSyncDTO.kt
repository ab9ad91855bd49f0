/*
 * Wraps a list of round holes under the JSON key multiplayer_round_holes.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundHolesSyncDTO(
    @SerializedName("multiplayer_round_holes") val roundHoles: List<WearMultiplayerRoundHoleDTO>
)
