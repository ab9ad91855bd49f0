/*
 * Maps the Realm club model and the domain GolfClub to GolfClubUi. Each mapper picks the yard or
 * meter distance field from the requested unit and copies that unit along, so maxDistance always
 * matches distanceUnit. The JvmName annotation fixes the Java-visible class name of these
 * functions.
 */
@file:JvmName("GolfClubUiKt")

package com.dramebex.hole19.ui.mybag

import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.GolfClub

/**
 * Imperial picks maxDistanceYards and anything else picks maxDistanceMeters. This pairing must
 * stay in line with the check in maxDistanceInMeters.
 */
fun GolfClubRealm.toUi(distanceUnit: DistanceUnit): GolfClubUi =
    GolfClubUi(
        id = id,
        name = name,
        maxDistance = if (distanceUnit.isImperial())
            maxDistanceYards else maxDistanceMeters,
        distanceUnit = distanceUnit,
        active = active,
    )

/**
 * Same mapping as the Realm version above; a change to either one should be made in both.
 */
fun GolfClub.toUi(distanceUnit: DistanceUnit): GolfClubUi =
    GolfClubUi(
        id = id,
        name = name,
        maxDistance = if (distanceUnit.isImperial())
            maxDistanceYards else maxDistanceMeters,
        distanceUnit = distanceUnit,
        active = active,
    )
