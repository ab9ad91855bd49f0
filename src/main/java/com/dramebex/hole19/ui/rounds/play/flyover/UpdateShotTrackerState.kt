/*
 * Replaces the view model's shot tracker state with the given one, ignoring whatever value it held
 * before.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import kotlinx.coroutines.flow.update

internal class UpdateShotTrackerState(private val viewModel: RoundFlyoverViewModel) {

    suspend operator fun invoke(state: ShotTrackerUiState) {
        viewModel._shotTrackerState.update { state }
    }
}
