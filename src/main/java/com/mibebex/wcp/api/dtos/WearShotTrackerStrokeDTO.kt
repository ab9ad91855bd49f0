/*
 * Describes one tracked shot, with its hole sequence, start and end coordinates, club and optional
 * lie, and Gson maps it to and from JSON.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

import hole19.sharedLegacy.domain.models.Lie

/**
 * The JSON keys are mostly snake_case, but the club id uses the key club and createdAt stays
 * camelCase; the coordinates, lie and createdAt are mutable.
 */
data class WearShotTrackerStrokeDTO(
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
    var lie: Lie? = null,
    @SerializedName("createdAt")
    var createdAt: String
)
