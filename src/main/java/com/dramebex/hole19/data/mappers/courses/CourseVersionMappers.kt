package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

/**
 * Missing public ids on the version or course become empty strings. hasHighResImagesSaved uses all(),
 * so a version with an empty hole list counts as fully high-res. Each tee's hole tees are mapped
 * from that tee's own list.
 */
fun CourseVersionEntity.toCourseVersion(
    courseEntity: CourseEntity,
    facilityEntity: FacilityEntity
): CourseVersion {
    return CourseVersion(
        publicId = publicId ?: "",
        localId = id.toLong(),
        coursePublicId = courseEntity.publicId ?: "",
        facilityId = facilityEntity.publicId,
        courseName = facilityEntity.name,
        location = facilityEntity.location,
        countryCode = facilityEntity.countryCode,
        holes = holeList.map { holeEntity ->
            holeEntity.toCourseHole()
        },
        tees = teeList.map { courseTeeEntity ->
            courseTeeEntity.toCourseTee(
                courseHoleTees = courseTeeEntity.holeTeeList.map { holeTeeEntity ->
                    holeTeeEntity.toCourseHoleTee()
                }
            )
        },
        hasImages = isSynced,
        hasHighResImagesSaved = holeList.all { holeEntity -> holeEntity.hasSavedHighResImage() },
        isHighRes = isHighResolution,
        coursePath = courseEntity.pathName,
    )
}
