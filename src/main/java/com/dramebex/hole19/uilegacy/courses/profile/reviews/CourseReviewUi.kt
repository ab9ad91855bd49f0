/*
 * Mutable row model; rating defaults to 0, description may be null, date defaults to creation
 * time.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import com.dramebex.hole19.ui.social.common.UserUi
import java.util.Date

class CourseReviewUi(
    var user: UserUi,
    var rating: Int = 0,
    var description: String? = null,
    var date: Date = Date(),
)
