/*
 * Gson-mapped pair of course identifiers; either may be absent and null.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class CourseIdsDTO(
    @SerializedName("course_public_id")
    val coursePublicId: String?,
    @SerializedName("course_server_id")
    val courseServerId: Long?
)
