/*
 * Maps the stored club model and the domain club model to ShotTrackerClub by copying the same five
 * fields, so both get the abbreviation fallback.
 */
@file:JvmName("ShotTrackerClubKt")

package com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation

import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.sharedLegacy.domain.models.club.GolfClub

fun GolfClubRealm.mapToShotTrackerClub(): ShotTrackerClub {
    return ShotTrackerClub(id, name, abbreviation, clubType, active)
}

fun GolfClub.mapToShotTrackerClub(): ShotTrackerClub {
    return ShotTrackerClub(id, name, abbreviation, clubType, active)
}
