/*
 * Holds a course's public string id and numeric server id for Gson; both are nullable, so either
 * may be missing.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class CourseIdsDTO(
    @SerializedName(CodingKeys.course_public_id)
    val coursePublicId: String?,

    @SerializedName(CodingKeys.course_server_id)
    val courseServerId: Long?
) {

    object CodingKeys {
        const val course_public_id = "course_public_id"
        const val course_server_id = "course_server_id"
    }
}
