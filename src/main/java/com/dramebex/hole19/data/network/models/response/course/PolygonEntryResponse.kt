/*
 * Describes one mapped area of a course, such as a green, a bunker or water, as a typed polygon
 * that may be tied to a hole by its sequence.
 */
package com.dramebex.hole19.data.network.models.response.course

import com.google.gson.annotations.SerializedName

data class PolygonEntryResponse(
    @SerializedName("hole_sequence") val holeSequence: Int?,
    @SerializedName("type") val type: Type,
    @SerializedName("coords") val coords: List<List<Double>>
) {
    /**
     * Gson matches each constant by the string in its SerializedName, not by its Kotlin name; for
     * example, "tee_area" becomes Tee.
     */
    enum class Type {
        @SerializedName("playing_area") PlayingArea,
        @SerializedName("fairway") Fairway,
        @SerializedName("green") Green,
        @SerializedName("tee_area") Tee,
        @SerializedName("rough_area") Rough,
        @SerializedName("island") Island,
        @SerializedName("water_lake") WaterLake,
        @SerializedName("water_river") WaterRiver,
        @SerializedName("water_stream") WaterStream,
        @SerializedName("sand_bunker") SandBunker,
        @SerializedName("unknown") Unknown
    }
}
