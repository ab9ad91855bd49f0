/*
 * Turns a stored tee plus hole tees built beforehand into a CourseTee. It converts the id and
 * slope rating with toLong and toInt and resolves the stored gender through Gender.from.
 */
package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.TeeEntity
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHoleTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee

internal fun TeeEntity.toCourseTee(courseHoleTees: List<CourseHoleTee>) = CourseTee(
    id = id.toLong(),
    name = this.name,
    slopeRating = this.slopeRating.toInt(),
    courseRating = this.courseRating,
    rgb = this.rgb,
    holeTees = courseHoleTees,
    gender = Gender.from(this.gender),
)
