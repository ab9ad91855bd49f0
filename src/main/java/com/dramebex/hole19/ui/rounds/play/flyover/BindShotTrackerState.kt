/*
 * Forwards shot tracker UI states to the flyover fragment while the host fragment's view lifecycle
 * is at least minActiveState.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindShotTrackerState(
    fragment     : Fragment,
    minActiveState: Lifecycle.State,
    source       : Flow<ShotTrackerUiState>,
    flyover      : RoundFlyoverFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer state cancels a still-suspended setShotTrackerState call for the previous one.
        source.collectLatest(flyover::setShotTrackerState)
    }
}
