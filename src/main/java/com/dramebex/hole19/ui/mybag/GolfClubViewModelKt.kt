/*
 * Maps a stored GolfClubRealm to a GolfClubViewModel. It takes maxDistanceYards for imperial units
 * and maxDistanceMeters otherwise, so maxDistance always matches the unit passed along.
 */
@file:JvmName("GolfClubViewModelKt")

package com.dramebex.hole19.ui.mybag

import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.sharedLegacy.domain.models.DistanceUnit

fun GolfClubRealm.toViewModel(distanceUnit: DistanceUnit): GolfClubViewModel {
    return GolfClubViewModel(
        this.id, this.name, if (distanceUnit.isImperial()) this.maxDistanceYards else this.maxDistanceMeters, distanceUnit, this.active
    )
}
