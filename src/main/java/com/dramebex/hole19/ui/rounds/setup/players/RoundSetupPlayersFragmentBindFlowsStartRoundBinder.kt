/*
 * Collects start-round button states through collectStartRoundStates, but only while the given
 * fragment's view lifecycle is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun RoundSetupPlayersFragment.bindStartRoundStates(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<StartRoundButtonState>
) {
    // The fragment must have a view here. Leaving minActiveState cancels collection, and returning
    // to it resubscribes to the flow from scratch.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        collectStartRoundStates(source)
    }
}
