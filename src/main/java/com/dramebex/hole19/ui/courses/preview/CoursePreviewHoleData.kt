/*
 * Groups one hole's flyover model with the distance unit and two maximum club distances for
 * previewing.
 */
package com.dramebex.hole19.ui.courses.preview

import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import hole19.sharedLegacy.domain.models.DistanceUnit

data class CoursePreviewHoleData(
    val flyoverHole: FlyoverHoleUi,
    val distanceUnit: DistanceUnit,
    val userClubsMaxDistance: Int,
    val userClubsMaxDistanceWithoutDriver: Int,
)
