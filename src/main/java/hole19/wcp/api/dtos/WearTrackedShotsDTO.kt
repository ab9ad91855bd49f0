/*
 * Gson payload grouping shots with an optional hole input update, which defaults to null.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearTrackedShotsDTO(
    @SerializedName(
        value = "shots"
    )
    val shots: List<WearTrackedShotDTO>,
    @SerializedName(
        value = "inputData"
    )
    val inputData: WearRoundHoleInputUpdateDTO? = null
)
