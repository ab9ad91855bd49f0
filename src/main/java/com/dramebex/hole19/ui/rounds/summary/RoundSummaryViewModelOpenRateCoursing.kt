/*
 * Looks up a course rating by facility id through the view model's use case, and may return null.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUiModel

internal suspend fun RoundSummaryViewModel.fetchRateCoursing(
    courseInfo: CourseInfo
): CourseRatingUiModel? {
    return getUserCourseRatingUseCase(
        courseInfo.facilityId
    )
}
