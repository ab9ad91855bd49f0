/*
 * Sets the preview view model's plays-like flow to the given state; the update lambda ignores the
 * previous value.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState
import kotlinx.coroutines.flow.update

internal fun CoursePreviewViewModel.setPlaysLikeState(state: PlaysLikeState) {
    _playsLikeState.update {
        state
    }
}
