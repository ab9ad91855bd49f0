/*
 * Copies a hole response onto a stored hole entity, and turns stored holes and hole tees into the
 * course models used by the UI. populate writes the fields that toCourseHole later reads back.
 * toCourseHole expects the overview and green image bounds to have been stored, because it forces
 * them non-null.
 */
package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleTeeEntity
import com.dramebex.hole19.data.network.models.response.course.HoleResponse
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHole
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHoleTee
import hole19.location.models.Coordinate

/**
 * Fills the entity in place and returns nothing. Sequence and the back, center and front green
 * points are required, so a response missing any of them throws NullPointerException here.
 */
internal fun HoleEntity.populate(
    response: HoleResponse,
    courseVersionEntity: CourseVersionEntity
) {
    this.uuId = response.id
    this.courseVersion = courseVersionEntity
    this.sequence = response.sequence!!
    this.greenBackLatitude = response.greenBack!!.latitude
    this.greenBackLongitude = response.greenBack!!.longitude
    this.greenCenterLatitude = response.greenCenter!!.latitude
    this.greenCenterLongitude = response.greenCenter!!.longitude
    this.greenFrontLatitude = response.greenFront!!.latitude
    this.greenFrontLongitude = response.greenFront!!.longitude
    // Dogleg is optional. When it is absent, the entity's dogleg fields are not touched, so they
    // keep whatever they held before rather than being cleared.
    if (response.dogleg != null) {
        this.dogleg_latitude = response.dogleg!!.latitude
        this.dogleg_longitude = response.dogleg!!.longitude
    }
    // Each image may be absent, and then all four of its bound fields become null, unlike the
    // dogleg, which is skipped. High-res bounds are stored but are not read by toCourseHole.
    this.overviewUpLatitude = response.overviewImage?.upperLatitude
    this.overviewUpLongitude = response.overviewImage?.upperLongitude
    this.overviewLoLatitude = response.overviewImage?.lowerLatitude
    this.overviewLoLongitude = response.overviewImage?.lowerLongitude
    this.greenUpLatitude = response.greenImage?.upperLatitude
    this.greenUpLongitude = response.greenImage?.upperLongitude
    this.greenLoLatitude = response.greenImage?.lowerLatitude
    this.greenLoLongitude = response.greenImage?.lowerLongitude
    this.highresUpLatitude = response.highResImage?.upperLatitude
    this.highresUpLongitude = response.highResImage?.upperLongitude
    this.highresLoLatitude = response.highResImage?.lowerLatitude
    this.highresLoLongitude = response.highResImage?.lowerLongitude
}

/**
 * Reads the stored fields back into a CourseHole and converts sequence with toInt. A hole whose
 * response lacked the overview or green image has null bounds, and it throws NullPointerException
 * here.
 */
fun HoleEntity.toCourseHole(): CourseHole {
    return CourseHole(
        holeId = this.uuId,
        holeSequence = this.sequence.toInt(),
        greenBackCoordinate = Coordinate(greenBackLatitude, greenBackLongitude),
        greenCenterCoordinate = Coordinate(this.greenCenterLatitude, this.greenCenterLongitude),
        greenFrontCoordinate = Coordinate(this.greenFrontLatitude, this.greenFrontLongitude),
        overviewUpCoordinate = Coordinate(
            this.overviewUpLatitude!!,
            this.overviewUpLongitude!!
        ),
        overviewLowCoordinate = Coordinate(
            this.overviewLoLatitude!!,
            this.overviewLoLongitude!!
        ),
        greenUpCoordinate = Coordinate(this.greenUpLatitude!!, this.greenUpLongitude!!),
        greenLowCoordinate = Coordinate(this.greenLoLatitude!!, this.greenLoLongitude!!),
        doglegCoordinate = this.dogleg_latitude?.let {
            // Dogleg presence is decided by latitude alone, and longitude is then forced non-null,
            // matching populate, which writes both together.
            Coordinate(it, this.dogleg_longitude!!)
        },
    )
}

/**
 * holeSequence is taken from the linked hole entity rather than the tee itself, and the stored
 * latitude and longitude are converted to Double.
 */
internal fun HoleTeeEntity.toCourseHoleTee(): CourseHoleTee {
    return CourseHoleTee(
        id = this.id.toLong(),
        holeSequence = this.hole.sequence.toInt(),
        distance = this.distance,
        par = this.par.toInt(),
        strokeIndex = this.strokeIndex.toInt(),
        coordinate = Coordinate(
            latitude = this.latitude.toDouble(),
            longitude = this.longitude.toDouble()
        )
    )
}
