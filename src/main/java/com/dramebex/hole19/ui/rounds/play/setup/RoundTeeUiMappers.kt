package com.dramebex.hole19.ui.rounds.play.setup

import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * The tee as the round screens show it: its length (the sum of its holes, stored in meters) in the
 * player's distance unit.
 */
fun CourseTee.toRoundTeeUi(distanceUnit: DistanceUnit): RoundTeeUi = RoundTeeUi(
    id = id,
    name = name,
    distance = distanceUnit.convert(totalDistance.toInt()),
    distanceUnit = distanceUnit,
    rgbColor = rgb,
    courseRating = courseRating.toString(),
    slopeRating = slopeRating,
    gender = gender,
)

fun List<CourseTee>.toRoundTeeUiList(distanceUnit: DistanceUnit): List<RoundTeeUi> =
    map { it.toRoundTeeUi(distanceUnit) }
