/*
 * Describes a course with its ids, facility, location, image, sync state and last used tee.
 */
package com.dramebex.hole19.domain.courses.models

data class Course(
    val localId: Long,
    val publicId: String,
    val pathName: String,
    val holesCount: Int,
    val facilityId: String,
    val facilityName: String,
    val locationName: String,
    val coverImageUrl: String?,
    val isSynced: Boolean,
    val lastUsedTeeName: String?
) {
    /**
     * Set once at construction, e.g. facility Oak and path North give "Oak (North)".
     */
    val fullName: String = "$facilityName ($pathName)"
}
