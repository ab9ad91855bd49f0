/*
 * Feeds course rating models from the flow to the summary activity's setCourseRating while the
 * lifecycle is at or above the given state.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun setupFlowsBinding3(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<CourseRatingUiModel>,
    summary: RoundSummaryActivity
) {
    // This suspends the caller until the activity is destroyed, cancelling collection below the
    // state and restarting it when the state is reached again.
    activity.repeatOnLifecycle(state) {
        source.collectLatest(summary::setCourseRating)
    }
}
