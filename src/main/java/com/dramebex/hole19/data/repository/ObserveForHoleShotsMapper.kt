/*
 * Converts a hole's stored tracked shots into domain shots, attaching each shot's club looked up
 * by id in the given map.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.club.GolfClub

internal class ObserveForHoleShotsMapper {
    suspend operator fun invoke(map: Map<Int, GolfClub>, realm: HoleRealm): List<TrackedShot> =
        realm.trackedShots.map { shot ->
            val club = map[shot.clubId]!!
            shot.toDomain(club)
        }
}
