/*
 * Summarises a club list into one entry per club type with active and total counts, then appends
 * zero-count entries for types absent from the list.
 */
@file:JvmName("GolfClubCategoryViewModelKt")

package com.dramebex.hole19.ui.mybag.clubcategory

import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType

fun List<GolfClub>.toCategoryViewModel(): List<GolfClubCategoryViewModel> = map { club ->
    val type = club.clubType
    // Each club rescans the whole list, so clubs of one type give equal entries that distinct()
    // collapses to one; e.g. three clubs, two active, give 2 and 3.
    val activeClubs = count { it.clubType == type && it.active }
    val totalClubsInType = count { it.clubType == type }
    GolfClubCategoryViewModel(type, activeClubsCount = activeClubs, totalClubsCount = totalClubsInType)
}.distinct()
    .addMissingClubCategories()

fun List<GolfClubCategoryViewModel>.addMissingClubCategories(): List<GolfClubCategoryViewModel> {
    // add missing club types in a group
    val missingTypes = GolfClubType.entries.filter { entry ->
        entry !in map { it.clubType }
    }.map { GolfClubCategoryViewModel(it, 0, 0) }

    // Missing types follow the present ones in enum order; an empty list yields every type at
    // zero.
    return this + missingTypes
}
