/*
 * Copies a course response from the network onto a database course entity and links it to its
 * facility. The hole count comes from the caller, not from the response.
 */
package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.network.models.response.course.CourseResponse

fun CourseEntity.populate(
    response: CourseResponse,
    facilityEntity: FacilityEntity,
    numberOfHoles: Int
) {
    this.facilityEntity = facilityEntity
    publicId = response.publicId
    pathName = response.pathName
    // Every populated course is marked saved, whatever state it had before.
    state = CourseState.SAVED.value
    this.numberOfHoles = numberOfHoles
}
