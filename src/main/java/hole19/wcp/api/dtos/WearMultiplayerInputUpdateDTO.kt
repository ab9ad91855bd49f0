/*
 * Links a multiplayer input payload to its round through the numeric mpRoundId.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerInputUpdateDTO(
    @SerializedName("mpRoundId")
    val mpRoundId: Long,
    @SerializedName("inputData")
    val inputData: WearMultiplayerRoundHoleInputDTO
)
