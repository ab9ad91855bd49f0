/*
 * Stateless helpers that turn course data into display strings. They also build per-hole mapping
 * data, which pairs each hole with the coordinate of a chosen tee.
 */
package com.dramebex.hole19.ui.utils

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.core.extensions.isPresent
import hole19.sharedLegacy.domain.models.HoleMappingData

object CourseUtils {

    /**
     * Returns a full name of a course, which will be a combination of the course name and
     * the path name (if exists).
     *
     * Example: "Danderyds golfklubb (Ö)"
     */
    fun buildCourseFullName(courseName: String?, pathName: String? = null): String {
        return when{
            // A null course name gives an empty string, even when a path name is given.
            courseName == null -> ""
            pathName.isPresent() -> courseName.plus(" ($pathName)")
            else -> courseName
        }
    }

    fun buildCourseHoleMappingData(course: CourseVersion, tee: Long): List<HoleMappingData> {
        // first throws NoSuchElementException if no tee has this id. The lookup below fails the
        // same way if the tee has no entry for a hole's sequence.
        val actualTee = course.tees.first { it.id == tee }
        return course.holes.map { hole ->
            val holeTee = actualTee.holeTees.first { it.holeSequence == hole.holeSequence }
            HoleMappingData(
                    hole.holeSequence,
                    holeTee.coordinate,
                    hole.greenBackCoordinate,
                    hole.greenCenterCoordinate,
                    hole.greenFrontCoordinate
            )
        }
    }

    fun buildPathNameWithHoles(pathName: String, context: Context): String {
        // A numeric path name such as "18" is formatted with the holes string. Any other name,
        // such as "Front", is returned unchanged.
        val holes = pathName.toIntOrNull()
        return holes?.let { context.getString(R.string.round_numberHoles, holes) } ?: pathName
    }
}
