/*
 * One review on a course profile; rating defaults to 0 and date to creation time.
 */
package com.dramebex.hole19.uilegacy.courses.profile.reviews

import com.dramebex.hole19.ui.social.common.UserUiModel
import java.util.Date

class CourseReviewUiModel(
    var user: UserUiModel,
    var rating: Int = 0,
    var description: String? = null,
    var date: Date = Date()
)
