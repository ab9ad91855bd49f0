/*
 * Holds a user's course rating, text and date (defaulting to now); it counts as valid only when
 * the rating is 1 to 5.
 */
package com.dramebex.hole19.uilegacy.courses.rating

import hole19.core.utils.DateUtils
import java.util.Date

data class CourseRatingUi(
    var rating: Int = 0,
    var description: String = "",
    var date: Date = DateUtils.now(),
) {

    fun isValid() = rating in 1..5
}
