/*
 * Maps domain club statistics to the overview cell's UI models, using "-" for an unnamed club and
 * a default HighlightedClubUi for an absent one.
 */
@file:JvmName("ClubsOverviewCellKt")

package com.dramebex.hole19.ui.performance.home.models

import com.dramebex.hole19.domain.performance.models.ClubStatsSummary
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlin.math.roundToInt

/**
 * roundToInt rounds halves up, so an accuracy of 52.5 becomes 53; a null accuracy stays null.
 */
fun ClubStatsSummary.HighlightedClub.toUi() = HighlightedClubUi(
    clubName = clubName ?: "-",
    accuracy = accuracyPercentage?.roundToInt(),
    totalStrokes = totalStrokes
)

fun ClubStatsSummary.toClubsOverview(distanceUnit: DistanceUnit) = ClubsOverviewCell(
    mostUsedClub = mostUsedClub?.toUi() ?: HighlightedClubUi(),
    mostAccurateClub = mostAccurateClub?.toUi() ?: HighlightedClubUi(),
    totalOfClubs = totalClubs,
    distanceUnit = distanceUnit,
    longestDrive = longestDrive
)
