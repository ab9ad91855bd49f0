/*
 * Describes one hole of a round for Gson, using the JSON keys given in each SerializedName.
 * inputData and dogleg may be null; the other fields default to zero or a default coordinate.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use.
 */
data class WearRoundHoleDTO(
    @SerializedName("sequence")
    val sequence: Int = 0,

    @SerializedName("par")
    val par: Int = 0,

    @SerializedName("strokeIndex")
    val strokeIndex: Int = 0,

    @SerializedName("extraShots")
    val extraShots: Int = 0,

    @SerializedName("tee")
    val tee: WearCoordinateDTO = WearCoordinateDTO(),

    @SerializedName("greenFront")
    val greenFront: WearCoordinateDTO = WearCoordinateDTO(),

    @SerializedName("greenCenter")
    val greenCenter: WearCoordinateDTO = WearCoordinateDTO(),

    @SerializedName("greenBack")
    val greenBack: WearCoordinateDTO = WearCoordinateDTO(),

    @SerializedName("inputData")
    val inputData: WearRoundHoleInputDTO? = null,

    @SerializedName("dogleg")
    val dogleg: WearCoordinateDTO? = null
)
