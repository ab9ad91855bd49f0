/*
 * Rebinds the players setup view from each state in a flow, collecting only while the view
 * lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Fragment.collectPlayersSetup(
    source: Flow<PlayersSetupState>,
    minActiveState: Lifecycle.State,
    fragment: RoundDetailsFragment
) {
    viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // Game mode and edit mode are reread from the view model with every state, not captured
        // once.
        source.collectLatest { state ->
            fragment.binding.playersSetup.bind(
                state,
                fragment.viewModel.playersSetupManager.gameMode,
                fragment.viewModel.playersSetupEditMode
            )
        }
    }
}
