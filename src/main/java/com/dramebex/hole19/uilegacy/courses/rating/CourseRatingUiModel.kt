/*
 * Holds a course rating with a description and a date; only ratings 1 to 5 are valid, so the
 * default 0 is not.
 */
package com.dramebex.hole19.uilegacy.courses.rating

import hole19.core.utils.DateUtils
import java.util.Date

data class CourseRatingUiModel(
        var rating : Int = 0,
        var description: String = "",
        var date: Date = DateUtils.now())
{
    fun isValid(): Boolean = rating in 1..5
}
