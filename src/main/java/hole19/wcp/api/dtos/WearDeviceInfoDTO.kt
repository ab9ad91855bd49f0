/*
 * Reports the app version and device details as five non-null strings for Gson.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearDeviceInfoDTO(
    @SerializedName(CodingKeys.appVersion) val appVersion: String,
    @SerializedName(CodingKeys.model) val model: String,
    @SerializedName(CodingKeys.manufacturer) val manufacturer: String,
    @SerializedName(CodingKeys.osVersion) val osVersion: String,
    @SerializedName(CodingKeys.fingerprint) val fingerprint: String
) {

    object CodingKeys {
        const val appVersion = "app_version"
        /**
         * The model and manufacturer keys carry a device_ prefix that the property names lack, so
         * the JSON keys come only from these constants.
         */
        const val model = "device_model"
        const val manufacturer = "device_manufacturer"
        const val osVersion = "os_version"
        const val fingerprint = "fingerprint"
    }
}
