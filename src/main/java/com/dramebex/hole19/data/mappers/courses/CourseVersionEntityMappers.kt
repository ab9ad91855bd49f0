/*
 * Fills a database course version entity from a network course version response and links it to
 * its parent course.
 */
package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse

fun CourseVersionEntity.populate(
    response: CourseVersionResponse,
    courseEntity: CourseEntity
) {
    course = courseEntity
    publicId = response.publicId
    latitude = response.latitude
    longitude = response.longitude
    // Every populated version is marked active and not pending sync, whatever its earlier flags
    // were.
    active = true
    shouldSync = false
    isHighResolution = response.highRes
}
