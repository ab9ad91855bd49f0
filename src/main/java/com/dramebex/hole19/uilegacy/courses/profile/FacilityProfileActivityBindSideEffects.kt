package com.dramebex.hole19.uilegacy.courses.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Forwards profile side effects to the activity while the lifecycle is at least minActiveState.
private suspend fun ComponentActivity.bindSideEffects(
    source: Flow<FacilityProfileSideEffect>,
    minActiveState: Lifecycle.State,
    activity: FacilityProfileActivity,
) = repeatOnLifecycle(
    minActiveState,
    {
        // An unfinished handleSideEffect is cancelled by the next emission. Collection pauses
        // below minActiveState and restarts above it.
        source.collectLatest {
            activity.handleSideEffect(it)
        }
    }
)
