/*
 * Wraps a list of multiplayer rounds under the JSON key multiplayer_rounds.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundsSyncDTO(
    @SerializedName("multiplayer_rounds") val mpRounds: List<WearMultiplayerRoundDTO>
)
