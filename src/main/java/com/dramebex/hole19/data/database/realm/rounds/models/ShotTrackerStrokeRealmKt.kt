/*
 * Maps shot strokes between the Realm model and the domain ShotTrackerStroke, one by one for
 * lists. Going to Realm, a new object with its own random id is built, so the domain id is not
 * copied, and missing locations or lie leave the raw columns at their defaults.
 */
package com.dramebex.hole19.data.database.realm.rounds.models

import com.dramebex.hole19.domain.rounds.models.ShotTrackerStroke

fun ShotTrackerStrokeRealm.toShotTrackerStroke(): ShotTrackerStroke {
    return ShotTrackerStroke(id, startingLocation, endingLocation, clubId, club, lie, createdAt)
}

fun List<ShotTrackerStrokeRealm>.toShotTrackerStrokeList(): List<ShotTrackerStroke> {
    return map { shot -> shot.toShotTrackerStroke() }
}

fun ShotTrackerStroke.toShotTrackerStrokeRealm(): ShotTrackerStrokeRealm {
    return ShotTrackerStrokeRealm().apply {
        // The location property setters are private, so the coordinates go through the public set
        // methods.
        this@toShotTrackerStrokeRealm.startingLocation?.let { setStartLocation(it) }
        this@toShotTrackerStrokeRealm.endingLocation?.let { setEndLocation(it) }
        clubId = this@toShotTrackerStrokeRealm.clubId
        club = this@toShotTrackerStrokeRealm.club
        this@toShotTrackerStrokeRealm.lie?.let { lie = it }
        createdAt = this@toShotTrackerStrokeRealm.createdAt
    }
}
