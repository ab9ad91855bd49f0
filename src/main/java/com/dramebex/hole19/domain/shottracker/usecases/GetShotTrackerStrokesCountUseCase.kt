/*
 * Counts all shot tracker strokes in a round by adding up the sizes of each hole's list, so lists
 * of 3 and 4 give 7.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import io.reactivex.Single
import javax.inject.Inject

class GetShotTrackerStrokesCountUseCase @Inject constructor(
    private val getShotTrackerStrokesUseCase: GetShotTrackerStrokesUseCase,
) {

    operator fun invoke(roundId: Long): Single<Int> {
        return getShotTrackerStrokesUseCase(roundId).map { map ->
            map.values.sumOf { it.size }
        }
    }
}
