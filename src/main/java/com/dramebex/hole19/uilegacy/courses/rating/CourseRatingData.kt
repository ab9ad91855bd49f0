/*
 * Holds a single facility rating submission: its score, optional review and date.
 */
package com.dramebex.hole19.uilegacy.courses.rating

import hole19.core.utils.DateUtils
import java.util.Date

class CourseRatingData(
    val facilityId: String,
    val rating: Int = 0,
    val description: String? = null,
    val date: Date = DateUtils.now(),
)
