package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * One hole of the round sent to the watch. Every parameter has a default, so Gson keeps these
 * defaults for fields absent from the JSON.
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

    @SerializedName("dogleg")
    val dogleg: WearCoordinateDTO? = null
)
