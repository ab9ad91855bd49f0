package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

/**
 * Missing public ids on the version or course become empty strings. rawIsFullyHighRes uses all(),
 * so a version with an empty hole list counts as fully high-res. Each tee's hole tees are mapped
 * from that tee's own list.
 */
fun CourseVersionEntity.toCourseVersion(
    courseEntity: CourseEntity,
    facilityEntity: FacilityEntity
): CourseVersion {
    return CourseVersion(
        publicId = publicId ?: "",
        rawVersionId = id.toLong(),
        coursePublicId = courseEntity.publicId ?: "",
        facilityPublicId = facilityEntity.publicId,
        facilityName = facilityEntity.name,
        facilityLocation = facilityEntity.location,
        countryCode = facilityEntity.countryCode,
        holes = holeList.map { holeEntity ->
            holeEntity.toCourseHole()
        },
        tees = teeList.map { courseTeeEntity ->
            courseTeeEntity.toCourseTee(
                holeTeeList = courseTeeEntity.holeTeeList.map { holeTeeEntity ->
                    holeTeeEntity.toCourseHoleTee()
                }
            )
        },
        isSynced = isSynced,
        rawIsFullyHighRes = holeList.all { holeEntity -> holeEntity.hasSavedHighResImage() },
        rawHasHighRes = isHighResolution,
        coursePathName = courseEntity.pathName,
    )
}
