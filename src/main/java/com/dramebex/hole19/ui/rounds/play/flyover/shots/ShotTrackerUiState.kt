/*
 * A closed set of shot-tracker states, only one of which carries data: the next shot's distance
 * and the clubs' maximum.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.shots

import hole19.shared.domain.models.Distance

sealed class ShotTrackerUiState {
    data class TrackShot(val nextShotDistance : Distance, val clubsMaxDistance: Int) : ShotTrackerUiState()
    object PremiumLocked : ShotTrackerUiState()
    data object AddPutts : ShotTrackerUiState()
    data object HoleFinished : ShotTrackerUiState()

    /**
     * Returns true only for AddPutts or HoleFinished, matched by equality on those singletons.
     */
    fun isFinishingHole() : Boolean {
        return listOf(AddPutts, HoleFinished).contains(this)
    }
}
