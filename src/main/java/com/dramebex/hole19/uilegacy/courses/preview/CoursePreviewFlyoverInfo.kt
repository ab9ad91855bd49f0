/*
 * Parcelable bundle of what a course preview flyover needs: hole ids, course and tee details,
 * distance unit, club maximum distances and the selected hole. Being parcelable, it can be handed
 * to each flyover fragment.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import android.os.Parcelable

import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi

import hole19.sharedLegacy.domain.models.DistanceUnit

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoursePreviewFlyoverInfo(
  val holeIds: List<HoleId>,
  val courseName: String,
  val courseVersionPublicId: String,
  val tee: RoundTeeUi,
  val distanceUnit: DistanceUnit,
  val userClubsMaxDistance: Int,
  val userClubsMaxDistanceWithoutDriver: Int,
  val selectedHole: Int,
) : Parcelable
