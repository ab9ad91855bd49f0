package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Forwards course picker side effects to the activity while the lifecycle is at least minActiveState.
private suspend fun ComponentActivity.bindPickCourseSideEffects(
    source: Flow<CoursePickerSideEffect>,
    minActiveState: Lifecycle.State,
    activity: FacilityProfileActivity,
) = repeatOnLifecycle(
    minActiveState,
    {
        // collectLatest cancels an unfinished handler when a newer side effect arrives.
        // repeatOnLifecycle stops collecting below minActiveState and restarts it on return.
        source.collectLatest {
            activity.handlePickCourseSideEffect(it)
        }
    }
)
