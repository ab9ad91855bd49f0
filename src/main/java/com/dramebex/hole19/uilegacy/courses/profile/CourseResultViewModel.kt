/*
 * Holds one course result; two results are equal when their ids match and their names match
 * ignoring case, and isHistory plays no part in equality.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import hole19.sharedLegacy.utils.HashCodeUtils

class CourseResultViewModel {

    var isHistory = false
    var courseName = ""
    var courseId : Long = -1

    override fun equals(other: Any?): Boolean {
        if (other !is CourseResultViewModel) return false
        if(other === this) return true
        return other.courseName.equals(courseName, true) && other.courseId == courseId
    }

    /**
     * Each name character is folded through upper then lower case, so names that equals treats
     * alike also hash alike.
     */
    override fun hashCode(): Int = HashCodeUtils.hash(HashCodeUtils.hash(23, courseId),
            courseName.map { Character.toLowerCase(Character.toUpperCase(it)) }.joinToString(""))
}
