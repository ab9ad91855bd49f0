/*
 * Bundles the round, course version, tee, distance unit and starting hole the play-by-play screen
 * opens with, written as a Parcelable.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import android.os.Parcelable

import hole19.sharedLegacy.domain.models.DistanceUnit

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayByPlayActivityArgs(
    val localRoundId: Long,
    val courseVersionPublicId: String,
    val teeId: Long,
    val distanceUnit: DistanceUnit,
    val startingHole: Int,
) : Parcelable
