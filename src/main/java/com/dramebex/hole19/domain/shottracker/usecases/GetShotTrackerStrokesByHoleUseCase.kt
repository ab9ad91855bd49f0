/*
 * Gets the current round's shot tracker strokes and returns only the list for one hole sequence.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import com.dramebex.hole19.domain.rounds.models.ShotTrackerStroke
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import io.reactivex.Single
import javax.inject.Inject

class GetShotTrackerStrokesByHoleUseCase @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val getShotTrackerStrokesUseCase: GetShotTrackerStrokesUseCase,
) {

    operator fun invoke(sequence: Int): Single<List<ShotTrackerStroke>> {
        // The round id is read when the call is made, and a sequence with no map entry gives an
        // empty list.
        return getShotTrackerStrokesUseCase(roundInteractor.roundPreferences.currentRoundId)
            .map { it[sequence].orEmpty() }
    }
}
