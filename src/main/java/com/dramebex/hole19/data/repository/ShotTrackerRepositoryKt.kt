package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import com.dramebex.hole19.domain.shottracker.models.NewTrackedShot
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClub

internal fun mapShotsByHole(
    clubs: Map<Int, GolfClub>,
    shotsByHole: Map<Int, List<TrackedShotRealm>>
): Map<Int, List<TrackedShot>> {
    return shotsByHole.mapValues { (_, shots) ->
        shots.map { shot ->
            val club = clubs[shot.clubId]!!
            shot.toDomain(club)
        }
    }
}

internal fun TrackedShotRealm.toDomain(club: GolfClub): TrackedShot {
    return TrackedShot(
        id = id,
        startLocation = startLocation!!,
        endLocation = endLocation!!,
        club = club,
        lie = if (lieRaw == null) {
            null
        } else {
            // lieRaw must exactly match a Lie constant name, as written by toTrackedShotEntity, or
            // valueOf throws IllegalArgumentException.
            Lie.valueOf(lieRaw!!)
        },
        numberOfPutts = numberOfPutts,
        isRelocation = isRelocation
    )
}

internal fun NewTrackedShot.toTrackedShotEntity(): TrackedShotRealm {
    return TrackedShotRealm().also {
        it.startLocation = startLocation
        it.endLocation = endLocation
        it.clubId = clubId
        // A null lie or putt count leaves that field unset, so the entity keeps whatever value its
        // constructor gave it.
        lie?.let { lie ->
            it.lieRaw = lie.name
        }
        numberOfPutts?.let { putts ->
            it.numberOfPutts = putts
        }
        it.isRelocation = isRelocation
    }
}
