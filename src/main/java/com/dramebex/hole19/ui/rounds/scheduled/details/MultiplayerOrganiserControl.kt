package com.dramebex.hole19.ui.rounds.scheduled.details

import kotlinx.coroutines.flow.update

private fun RoundDetailsViewModel.updateOrganiserControl(isMultiplayer: Boolean) {
    // A null state stays null; only showOrganiserControl is recomputed.
    _uiState.update { state ->
        state?.copy(
            showOrganiserControl = shouldShowOrganiserControl(
                isMultiplayer = isMultiplayer
            )
        )
    }
}
