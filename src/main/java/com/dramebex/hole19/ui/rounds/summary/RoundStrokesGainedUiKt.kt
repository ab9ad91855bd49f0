/*
 * Maps the domain RoundStrokesGained tree into its UI counterpart field by field, with no
 * arithmetic. The top-level mapper hands each hole and club entry, and the shot-category group, to
 * the nested toUi extensions below, so a new domain field needs a matching change in both a mapper
 * and the UI type. JvmName fixes the class name Java callers see.
 */
@file:JvmName("RoundStrokesGainedUiKt")

package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.rounds.models.groups.RoundStrokesGained

fun RoundStrokesGained.toRoundStrokesGainedUi() = RoundStrokesGainedUi(
    totalTrackedShots = totalTrackedShots,
    holeStats = holeStats.map { it.toUi() },
    clubStats = clubStats.map { it.toUi() },
    shotCategoryStats = shotCategoryStats.toUi(),
)

fun RoundStrokesGained.HoleStrokesGained.toUi() = RoundStrokesGainedUi.HoleUi(
    holeSequence = holeSequence,
    par = par,
    totalHoleDistance = totalHoleDistance,
    trackedStrokesGained = trackedStrokesGained,
    trackedShotCount = trackedShotCount,
    untrackedStrokesGained = untrackedStrokesGained,
    untrackedShotCount = untrackedShotCount,
    totalStrokesGained = totalStrokesGained,
)

fun RoundStrokesGained.ClubStrokesGained.toUi() = RoundStrokesGainedUi.ClubUi(
    clubName = clubName,
    totalStrokes = totalStrokes,
    totalStrokesGained = totalStrokesGained,
    averageStrokesGained = averageStrokesGained,
)

/**
 * All four categories go through the single ShotCategoryStat mapper.
 */
fun RoundStrokesGained.ShotCategoryStats.toUi() = RoundStrokesGainedUi.ShotCategoryStatsUi(
    offTheTee = offTheTee.toUi(),
    approachTheGreen = approachTheGreen.toUi(),
    aroundTheGreen = aroundTheGreen.toUi(),
    putting = putting.toUi(),
)

fun RoundStrokesGained.ShotCategoryStat.toUi() = RoundStrokesGainedUi.ShotCategoryStatUi(
    totalShots = totalShots,
    totalStrokesGained = totalStrokesGained,
)
