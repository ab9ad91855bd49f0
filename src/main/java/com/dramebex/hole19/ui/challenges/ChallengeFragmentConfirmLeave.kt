/*
 * Mirrors the leave request's progress: the content loader shows only during Loading, and Success
 * marks the fragment as changed.
 */
package com.dramebex.hole19.ui.challenges

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ChallengeFragment.observeLeave() {
    viewModel.onLeave().collectLatest { state ->
        binding.contentLoader.isVisible = state is LeaveUiState.Loading
        // hasChanges is only set here, never reset by later states.
        if (state is LeaveUiState.Success) {
            hasChanges = true
        }
    }
}
