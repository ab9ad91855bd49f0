/*
 * Builds a stroke with its club filled in through two chained Singles. Each runs a suspend lookup
 * on the main dispatcher, and the second is keyed by the first's clubId.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import com.dramebex.hole19.data.database.realm.user.datasource.ClubDataSource
import com.dramebex.hole19.data.repository.ShotTrackerStrokesRepository
import com.dramebex.hole19.domain.rounds.models.ShotTrackerStroke
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetShotTrackerStrokeUseCase @Inject constructor(
    private val shotTrackerStrokesRepository: ShotTrackerStrokesRepository,
    private val clubDataSource: ClubDataSource
) {

    // Loads the stroke and attaches the club referenced by its clubId.
    operator fun invoke(
        strokeId: String
    ): Single<ShotTrackerStroke> = rxSingle(Dispatchers.Main) {
        // If this fails, the chain ends before any club lookup.
        shotTrackerStrokesRepository.find(strokeId)
    }.flatMap { stroke ->
        rxSingle(Dispatchers.Main) {
            // Whatever find returns for this clubId replaces the stroke's club in the copy.
            clubDataSource.find(stroke.clubId)
        }.map { club ->
            stroke.copy(club = club)
        }
    }
}
