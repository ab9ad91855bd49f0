/*
 * Fills the toolbar's title and subtitle from each round state, then rebuilds the options menu for
 * that state. Collection runs only while the activity is at least minState. A non-empty group name
 * takes the title, with the course's full name below it. Otherwise the course name is the title.
 */
package com.dramebex.hole19.ui.livescoring

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.utils.CourseUtils
import hole19.ui.extensions.getColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LeaderboardActivity.bindToolbarState(
    activity: ComponentActivity,
    minState: Lifecycle.State,
    source: Flow<LeaderboardRoundState>
) {
    activity.repeatOnLifecycle(minState) {
        source.collectLatest { roundState ->
            binding.toolbarLayout.run {
                // The background is reset to transparent on every emission, not only once.
                setBackgroundColor(
                    getColor(com.dramebex.hole19.R.color.ui_transparent)
                )
                // An empty group name counts as missing, so "" falls through to the course-name
                // branch.
                if (!roundState.groupName.isNullOrEmpty()) {
                    title = roundState.groupName
                    subtitle = CourseUtils.buildCourseFullName(
                        roundState.courseName,
                        roundState.coursePathName
                    )
                } else {
                    title = roundState.courseName
                    // Without a path name the subtitle is cleared.
                    subtitle = roundState.coursePathName?.let {
                        CourseUtils.buildPathNameWithHoles(it, context)
                    }
                }
            }
            // This runs after every toolbar update, so the options menu is rebuilt on each emitted
            // state.
            invalidateOptionsMenu()
        }
    }
}
