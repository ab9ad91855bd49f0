/*
 * Gson-mapped course summary: name, version, an optional nested identifier pair, and a local id.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * courseLocalId is read from and written to the JSON key course_id.
 */
data class WearCourseDTO(
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("course_id")
    val courseLocalId: Long,
    @SerializedName("course_ids")
    val courseIds: CourseIdsDTO?,
    @SerializedName("course_version_id")
    val courseVersionId: Long
)
