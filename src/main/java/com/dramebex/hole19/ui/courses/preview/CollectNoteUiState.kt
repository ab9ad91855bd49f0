/*
 * Forwards every note UI state to the flyover fragment with no lifecycle gating, so the caller's
 * coroutine scope decides when collection stops.
 */
package com.dramebex.hole19.ui.courses.preview

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectNoteUiState(
    source: Flow<NoteUiState>,
    flyoverFragment: CoursePreviewFlyoverFragment
) {
    source.collectLatest { state ->
        flyoverFragment.handleNoteUiState(state)
    }
}
