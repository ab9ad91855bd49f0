/*
 * Holds a page of a facility's photos with a total count and an optional Pagination cursor.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.domain.pagination.v2.Pagination

data class CoursePhotos(
    val facilityId: String,
    val photos: List<CoursePhoto>,
    val photosCount: Int,
    override val nextCursor: Long? = null
) : Pagination<Long>
