/*
 * Carries a course's publicId with an optional synced flag, hole count and last tee name.
 */
package com.dramebex.hole19.data.database.greenDAO.models.courses

data class UpdateCourseEntity(
    val publicId: String,
    val isSynced: Boolean? = null,
    val numberOfHoles: Int? = null,
    val lastUsedTeeName: String? = null
)
