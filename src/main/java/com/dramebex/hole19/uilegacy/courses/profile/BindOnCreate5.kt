/*
 * Sends each course-reviews value to the activity; collection stops when the activity falls below
 * the given state and restarts when it returns.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.domain.courses.models.CourseReviews
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun BindOnCreate5(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<CourseReviews>,
    receiver: FacilityProfileActivity
) {
    activity.repeatOnLifecycle(state) {
        // If a newer value arrives before setReviews finishes, collectLatest cancels the older
        // call.
        source.collectLatest { reviews -> receiver.setReviews(reviews) }
    }
}
