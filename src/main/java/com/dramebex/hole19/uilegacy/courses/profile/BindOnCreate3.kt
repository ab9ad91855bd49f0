/*
 * Shows a course on the profile screen while the activity is at least in the given lifecycle
 * state, or closes the screen with an error toast when the course is null.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.courses.models.Course
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun BindOnCreate3(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<Any?>,
    receiver: FacilityProfileActivity
) {
    activity.repeatOnLifecycle(state) {
        source.collectLatest(BindOnCreate3Collect(receiver))
    }
}

private fun BindOnCreate3Collect(receiver: FacilityProfileActivity): suspend (Any?) -> Unit = { course ->
    if (course == null) {
        Hole19Toast.error(receiver.getString(R.string.error_course_profile_loading))
        receiver.finish()
    } else {
        // Any non-null value is cast to Course, so a value of another type throws here.
        receiver.setupUiWithCourse(course as Course)
    }
}
