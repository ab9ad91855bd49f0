/*
 * Carries one chunk of a facility's elevation string with its index and the total chunk count,
 * under camelCase keys.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearElevationDataDTO(
    @SerializedName("facilityPublicId") val facilityPublicId: String,
    @SerializedName("elevationData") val elevationData: String,
    @SerializedName("chunkIndex") val chunkIndex: Int,
    @SerializedName("totalChunks") val totalChunks: Int
)
