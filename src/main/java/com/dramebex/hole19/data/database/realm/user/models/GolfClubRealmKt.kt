/*
 * Converts golf clubs between the Realm model, the domain GolfClub and the network response. The
 * domain and Realm copies carry every field across, except that toGolfClub forces the putter
 * abbreviation and capitalizes the others. The response path flattens the five category lists into
 * one list and tags each club with its category.
 */
@file:JvmName("GolfClubRealmKt")

package com.dramebex.hole19.data.database.realm.user.models

import com.dramebex.hole19.data.network.models.response.user.GolfClubsResponse
import hole19.core.extensions.capitalize
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType

fun GolfClubRealm.toGolfClub(): GolfClub {
    return GolfClub(
        id,
        name,
        if (clubType == GolfClubType.PUTTERS) "Pu" else abbreviation.capitalize(),
        clubType,
        maxDistanceYards,
        maxDistanceMeters,
        active,
    )
}

fun GolfClub.toGolfClubRealm(): GolfClubRealm {
    return GolfClubRealm().apply {
        id = this@toGolfClubRealm.id
        name = this@toGolfClubRealm.name
        abbreviation = this@toGolfClubRealm.abbreviation
        clubType = this@toGolfClubRealm.clubType
        maxDistanceYards = this@toGolfClubRealm.maxDistanceYards
        // Because the meters setter runs last, it replaces the yards set just above with yards
        // converted from these meters.
        maxDistanceMeters = this@toGolfClubRealm.maxDistanceMeters
        active = this@toGolfClubRealm.active
    }
}

fun GolfClubsResponse.GolfClubs.toGolfClubRealmList(): List<GolfClubRealm> {
    val clubs = woods.map { it.transform(GolfClubType.WOODS) }.toMutableList()
    clubs.addAll(hybrids.map { it.transform(GolfClubType.HYBRIDS) })
    clubs.addAll(irons.map { it.transform(GolfClubType.IRONS) })
    clubs.addAll(wedges.map { it.transform(GolfClubType.WEDGES) })
    clubs.addAll(putters.map { it.transform(GolfClubType.PUTTERS) })
    return clubs
}

private fun GolfClubsResponse.Data.transform(type: GolfClubType): GolfClubRealm {
    return GolfClubRealm().apply {
        id = this@transform.id
        name = this@transform.name
        // Only meters come from the response, and this setter derives yards from them;
        // abbreviation keeps its empty default.
        maxDistanceMeters = this@transform.max
        active = this@transform.active
        clubType = type
    }
}
