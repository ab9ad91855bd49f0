/*
 * Applies each RoundFlyoverUiState from a flow to a RoundFlyoverFragment while the view lifecycle
 * is at least the given state. Each state sets handedness, plays-like, distance arcs, the
 * visibility of two buttons, the notes button and map auto-zoom, so the view always reflects the
 * newest complete state.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindUiStateOnCreate(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<RoundFlyoverUiState>,
    flyoverFragment: RoundFlyoverFragment
) {
    // Only the fragment parameter's view lifecycle is used, and flyoverFragment receives the
    // state, so the two arguments may be different fragments.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collectLatest { state ->
            flyoverFragment.setLeftHandedMode(state.isLeftHandedModeOn)
            flyoverFragment.setPlaysLike(state.playsLikeState)
            flyoverFragment.setDistanceArcs(
                state.distanceArcsState.hasFeatureAccess,
                state.distanceArcsState.isEnabled,
                state.distanceArcsState.userClubsMaxDistance
            )
            flyoverFragment.binding.leaderboardButton.isVisible = state.isLeaderboardButtonVisible
            flyoverFragment.binding.managePlayersButton.isVisible = state.isManagePlayersButtonVisible
            flyoverFragment.binding.notesButton.setNoteFilled(state.notesState.hasNote)
            flyoverFragment.binding.notesButton.setPremiumBadgeVisible(state.notesState.isPremiumBadgeVisible)
            flyoverFragment.binding.flyoverMapView.setAutoZoom(state.isAutoZoomEnabled)
        }
    }
}
