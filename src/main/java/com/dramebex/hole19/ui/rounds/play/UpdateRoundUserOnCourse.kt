package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import hole19.location.models.HoleAreas
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

/**
 * Waits for the first matching GPS mode event and marks the user as on course
 * at its coordinate.
 */
internal suspend fun RoundPlayViewModel.updateRoundUserOnCourse(
    holeAreaCalculator: HoleAreas
) {
    // Events outside the course are skipped; if the flow ends without one inside the course, the
    // round is not updated.
    val gpsModeEvent = roundUserLocationProvider.gpsModeEvents
        .filter { holeAreaCalculator.isCoordinateOnCourse(it.coordinate) }
        .firstOrNull() ?: return
    // The current round id is read only after the wait.
    updateRoundFromUserInputUseCase(
        localRoundId = roundInteractor.roundPreferences.getCurrentRoundId(),
        change = RoundChange.SetUserOnCourse(gpsModeEvent.coordinate)
    )
}
