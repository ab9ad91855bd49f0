/*
 * Holds one latitude and longitude pair under Gson keys; leaving out either argument in a Kotlin
 * constructor call gives 0.0 for it.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearCoordinateDTO(@SerializedName(CodingKeys.latitude) val latitude: Double = 0.0,
                             @SerializedName(CodingKeys.longitude) val longitude: Double = 0.0) {

    object CodingKeys {
        const val latitude = "latitude"
        const val longitude = "longitude"
    }
}
