/*
 * One shot on a hole as a Gson payload, using snake_case JSON keys.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.domain.models.Lie

/**
 * The coordinates, lie and putt count are mutable, lie and numberOfPutts may be null, and clubId
 * reads the JSON key club.
 */
data class WearTrackedShotDTO(
    @SerializedName("hole_sequence")
    val holeSequence: Int,
    @SerializedName("starting_latitude")
    var startingLatitude: Double,
    @SerializedName("starting_longitude")
    var startingLongitude: Double,
    @SerializedName("ending_latitude")
    var endingLatitude: Double,
    @SerializedName("ending_longitude")
    var endingLongitude: Double,
    @SerializedName("club")
    val clubId: Int,
    @SerializedName("lie")
    var lie: Lie?,
    @SerializedName("number_of_putts")
    var numberOfPutts: Int?
)
