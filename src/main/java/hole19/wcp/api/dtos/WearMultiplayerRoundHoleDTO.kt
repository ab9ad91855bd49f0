/*
 * Holds one hole of a multiplayer round for Gson; sequence, par, stroke index and extra shots
 * default to 0, and the entered input may be null.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearMultiplayerRoundHoleDTO(
        @SerializedName("multiplayer_round_id") val multiplayerRoundId: Long,
        @SerializedName("sequence") val sequence: Int = 0,
        @SerializedName("par") val par: Int = 0,
        @SerializedName("strokeIndex") val strokeIndex: Int = 0,
        @SerializedName("extraShots") val extraShots: Int = 0,
        @SerializedName("inputData") val inputData: WearMultiplayerRoundHoleInputDTO? = null
)
