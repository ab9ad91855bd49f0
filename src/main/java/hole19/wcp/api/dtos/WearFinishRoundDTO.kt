/*
 * Holds an optional battery usage figure, null by default, under the battery_usage key.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearFinishRoundDTO(
    @SerializedName(CodingKeys.batteryUsage) val batteryUsage: Float? = null
) {
    object CodingKeys {
        const val batteryUsage = "battery_usage"
    }
}
