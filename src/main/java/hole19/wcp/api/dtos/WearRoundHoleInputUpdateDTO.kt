/*
 * Wraps one hole's input with the origin of the data event; origin stays null when it is not
 * given.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearRoundHoleInputUpdateDTO(

    @SerializedName("inputData")
    val inputData: WearRoundHoleInputDTO,

    @SerializedName("origin")
    val origin: DataEventOrigin? = null
)
