/*
 * Maps a domain TrackedShot to its parcelable screen model; Java sees it as a static method of
 * TrackedShotUiKt taking the shot first.
 */
@file:JvmName("TrackedShotUiKt")

package com.dramebex.hole19.ui.rounds.shottracker.save

import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerLieHelper
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.toUi

import hole19.shared.domain.models.Distance
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.DistanceUnit

fun TrackedShot.toUi(
    distanceUnit: DistanceUnit
): TrackedShotUi =
    TrackedShotUi(
        shotId = id,
        distance = Distance(distance(), distanceUnit),
        club = club.toUi(),
        startLocation = startLocation,
        endLocation = endLocation,
        lie = ShotTrackerLieHelper.INSTANCE.map(lie),
        numberOfPutts = numberOfPutts
    )
