@file:JvmName("CoursesRepositoryKt")

package com.dramebex.hole19.data.repository.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse

/**
 * A one-element list that cannot be modified.
 */
internal val polygonsExpand: List<String> = listOf("polygons")

// Copies the response onto the entity and marks it active and not pending sync.
internal fun CourseVersionEntity.populate(response: CourseVersionResponse, courseEntity: CourseEntity) {
    // Only these seven fields are written. Other fields keep their values, and nothing is
    // persisted here.
    setCourse(courseEntity)
    publicId = response.publicId
    latitude = response.latitude
    longitude = response.longitude
    active = true
    shouldSync = false
    setIsHighResolution(response.highRes)
}
