/*
 * Holds immutable display state for the round flyover screen: button visibility, handedness and
 * zoom flags, plus nested notes, distance-arc and plays-like states. With no arguments every flag
 * is false and the distance zero.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.courses.usecases.PlaysLikeState

data class RoundFlyoverUiState(
    val isLeaderboardButtonVisible: Boolean = false,
    val isManagePlayersButtonVisible: Boolean = false,
    val isLeftHandedModeOn: Boolean = false,
    val isAutoZoomEnabled: Boolean = false,
    val notesState: NotesState = NotesState(),
    val distanceArcsState: DistanceArcsState = DistanceArcsState(),
    val playsLikeState: PlaysLikeState = PlaysLikeState(),
) {
    data class NotesState(
        val hasNote: Boolean = false,
        val isPremiumBadgeVisible: Boolean = false,
    )

    /**
     * Whether arcs are on and whether the user has access to them are kept as separate flags.
     */
    data class DistanceArcsState(
        val isEnabled: Boolean = false,
        val hasFeatureAccess: Boolean = false,
        val userClubsMaxDistance: Int = 0,
    )
}
