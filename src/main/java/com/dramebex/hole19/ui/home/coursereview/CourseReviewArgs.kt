package com.dramebex.hole19.ui.home.coursereview

import android.os.Parcelable
import com.dramebex.hole19.analytics.CourseReviewSource
import kotlinx.parcelize.Parcelize

/**
 * Args for the course review screen
 *
 * @param facilityId - Id of facility
 * @param roundId - Id of the round, if available
 */
@Parcelize
data class CourseReviewArgs(
    val facilityId: String,
    val roundId: Long?,
    val fromScreen: CourseReviewSource
): Parcelable
