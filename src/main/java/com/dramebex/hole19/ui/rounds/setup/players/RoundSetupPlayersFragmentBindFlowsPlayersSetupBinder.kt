/*
 * Collects players-setup states into the layout only while the given fragment's view lifecycle is
 * at least minActiveState, via collectPlayersSetupStates.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState

import kotlinx.coroutines.flow.Flow

internal suspend fun RoundSetupPlayersFragment.bindPlayersSetupStates(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<PlayersSetupState>
) {
    // The fragment's view must already exist to read viewLifecycleOwner. This suspends until that
    // lifecycle is destroyed, cancelling collection below minActiveState and restarting it on
    // return.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectPlayersSetupStates(source)
    }
}
