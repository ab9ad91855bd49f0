/*
 * Gson-mapped golf club record with each field a var with a default, so a no-argument instance can
 * be built.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * clubTypeRaw stays a raw string here; toGolfClub turns it into a GolfClubType.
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
