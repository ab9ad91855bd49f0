/*
 * Gson request body pairing a course ID with an optional last-update string.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearPlaysLikeRequestDTO(
    @SerializedName("courseId") val courseId: String,
    @SerializedName("lastUpdate") val lastUpdate: String?,
)
