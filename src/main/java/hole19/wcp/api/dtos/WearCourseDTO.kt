/*
 * Describes a course for Gson: name, local id, version, polygon flag and a nullable nested
 * CourseIdsDTO.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearCourseDTO(@SerializedName(CodingKeys.courseName) val courseName: String,
                         @SerializedName(CodingKeys.courseLocalId) val courseLocalId: Long,
                         @SerializedName(CodingKeys.courseIds) val courseIds: CourseIdsDTO?,
                         @SerializedName(CodingKeys.courseVersionId) val courseVersionId: Long,
                         @SerializedName(CodingKeys.hasPolygons) val hasPolygons: Boolean) {

    object CodingKeys {
        const val courseName = "course_name"
        /**
         * The local id uses the plain course_id key, apart from the public and server ids nested
         * under course_ids.
         */
        const val courseLocalId = "course_id"
        const val courseIds = "course_ids"
        const val courseVersionId = "course_version_id"
        const val hasPolygons = "has_polygons"
    }
}
