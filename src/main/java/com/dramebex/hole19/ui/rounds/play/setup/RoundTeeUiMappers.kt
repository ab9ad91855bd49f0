package com.dramebex.hole19.ui.rounds.play.setup

import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion
import kotlin.math.roundToInt

/**
 * The tee as round setup shows it: its length summed over the holes (stored in metres), shown in
 * yards unless the unit is metric.
 */
fun CourseTee.toRoundTeeUi(distanceUnit: DistanceUnit): RoundTeeUi {
    val meters = totalDistance.toFloat()
    val distance =
        if (distanceUnit == DistanceUnit.METRIC) meters.roundToInt()
        else DistanceConversion.convertMetersToYards(meters).roundToInt()
    return RoundTeeUi(
        id = id,
        name = name,
        distance = distance,
        distanceUnit = distanceUnit,
        rgbColor = rgb,
        courseRating = courseRating.toString(),
        slopeRating = slopeRating,
        gender = gender,
    )
}

fun List<CourseTee>.toRoundTeeUiList(distanceUnit: DistanceUnit): List<RoundTeeUi> =
    map { it.toRoundTeeUi(distanceUnit) }
