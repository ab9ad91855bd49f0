/*
 * Gson-mapped golf club record whose fields are all mutable and read from snake_case JSON keys.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and absent keys stay
 * zero, empty or false.
 */
data class WearGolfClubDTO(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("max_distance_meters") var maxDistanceMeters: Int = 0,
    @SerializedName("max_distance_yards") var maxDistanceYards: Int = 0,
    @SerializedName("active") var active: Boolean = false,
    @SerializedName("club_type_raw") var clubTypeRaw: String = "",
    @SerializedName("abbreviation") var abbreviation: String = "",
)
