/*
 * Loads a round and the active golf clubs, then builds a map from each hole's sequence to that
 * hole's strokes. Each stroke is converted to a domain stroke and given its matching club.
 */
package com.dramebex.hole19.domain.shottracker.usecases

import com.dramebex.hole19.data.database.realm.rounds.models.toShotTrackerStroke
import com.dramebex.hole19.data.database.realm.user.models.toGolfClubRealm
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.ShotTrackerStroke
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetShotTrackerStrokesUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val clubsRepository: ClubsRepository,
) {

    operator fun invoke(roundId: Long): Single<Map<Int, List<ShotTrackerStroke>>> {
        // zip emits only after both sources succeed, and an error from either one fails the whole
        // result.
        return Single.zip(
            rxSingle(Dispatchers.Main) { roundRepository.find(roundId) },
            rxSingle(Dispatchers.Main) { clubsRepository.getActiveGolfClubs().map { it.toGolfClubRealm() } }
        ) { round, clubs ->
            round to clubs
        }.map { (round, clubs) ->
            buildMap {
                // Holes that share a sequence overwrite earlier entries, since put replaces the
                // value for an existing key.
                round.holes.forEach { hole ->
                    put(
                        key = hole.sequence,
                        value = hole.shotTrackerStrokes.map { stroke ->
                            // Attach the active club used for this stroke, if any
                            val club = clubs.firstOrNull { it.id == stroke.clubId }
                            // If a stroke's clubId matches no active club, its club is null.
                            stroke.toShotTrackerStroke().copy(club = club)
                        }
                    )
                }
            }
        }
    }
}
