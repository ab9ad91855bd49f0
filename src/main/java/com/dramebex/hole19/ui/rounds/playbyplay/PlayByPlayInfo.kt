/*
 * Bundles the hole list, course version, tee, distance unit, round and display choices into one
 * immutable value that can be parcelled.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import android.os.Parcelable
import com.dramebex.hole19.domain.courses.models.HoleId
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayByPlayInfo(
    val holeIds: List<HoleId>,
    val courseVersionPublicId: String,
    val teeId: Long,
    val distanceUnit: DistanceUnit,
    val localRoundId: Long,
    val selectedHole: Int,
    val showSmartTrail: Boolean
) : Parcelable
