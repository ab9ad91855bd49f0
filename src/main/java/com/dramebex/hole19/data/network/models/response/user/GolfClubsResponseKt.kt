/*
 * Converts the network club set into GolfClubRealm records, tagging each entry with the
 * GolfClubType of the list it came from.
 */
package com.dramebex.hole19.data.network.models.response.user

import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.sharedLegacy.domain.models.club.GolfClubType

fun GolfClubsResponse.GolfClubs.toDatabaseList(): List<GolfClubRealm> {
    // Rows come out as woods, hybrids, irons, wedges, then putters, whatever the JSON order; for
    // example, one iron and one wood give two rows with the wood first.
    return this.woods.map { it.toDatabaseModel(GolfClubType.WOODS) } +
        this.hybrids.map { it.toDatabaseModel(GolfClubType.HYBRIDS) } +
        this.irons.map { it.toDatabaseModel(GolfClubType.IRONS) } +
        this.wedges.map { it.toDatabaseModel(GolfClubType.WEDGES) } +
        this.putters.map { it.toDatabaseModel(GolfClubType.PUTTERS) }
}

fun GolfClubsResponse.Data.toDatabaseModel(type: GolfClubType): GolfClubRealm {
    return GolfClubRealm().apply {
        this.id = this@toDatabaseModel.id
        this.name = this@toDatabaseModel.name
        // The JSON max value is stored as maxDistanceMeters.
        this.maxDistanceMeters = this@toDatabaseModel.max
        this.active = this@toDatabaseModel.active
        // A null abbreviation is stored as an empty string.
        this.abbreviation = this@toDatabaseModel.abbreviation ?: ""
        this.clubType = type
    }
}
