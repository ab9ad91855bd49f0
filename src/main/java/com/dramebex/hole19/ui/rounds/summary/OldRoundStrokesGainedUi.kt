/*
 * Converts the domain OldRoundStrokesGained into the Parcelable model that the strokes-gained
 * screen receives through its Intent. toRoundStrokesGainedUi hands each part to a private toUi
 * mapper. The summary expands into four category items in fixed order. Per-shot averages divide by
 * shot totals clamped to at least 1, and hole distances are rounded and then converted with the
 * round's distance unit.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import hole19.sharedLegacy.domain.models.DistanceUnit
import com.dramebex.hole19.domain.rounds.models.groups.OldRoundStrokesGained
import kotlin.math.roundToInt

@Parcelize
data class OldRoundStrokesGainedUi(
            val summary: RoundStrokesGainedSummaryUi,
            val distanceUnit: DistanceUnit,
            val pars: List<RoundStrokesGainedParsUi>,
            val clubs: List<RoundStrokesGainedClubUi>,
            val holes: List<RoundStrokesGainedHoleUi>
) : Parcelable

fun OldRoundStrokesGained.toRoundStrokesGainedUi(): OldRoundStrokesGainedUi = OldRoundStrokesGainedUi(
    summary = summary.toUi(),
    distanceUnit = distanceUnit,
    pars = parStats.map { it.toUi() },
    clubs = clubStats.map { it.toUi() },
    holes = holeStats.map { it.toUi(distanceUnit) },
)

/**
 * All four categories divide by the round's total shot count, not by per-category counts. Clamping
 * it to at least 1 avoids Infinity or NaN; for example, 0 shots with putting at -0.6 gives perShot
 * -0.6.
 */
private fun OldRoundStrokesGained.StrokesGainedSummary.toUi(): RoundStrokesGainedSummaryUi {
    val totalShots = totalShots.takeIf { it > 0 } ?: 1
    return RoundStrokesGainedSummaryUi(
        totalStrokesGained = totalStrokesGained,
        items = listOf(
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.OFF_THE_TEE,
                value = offTheTee,
                perShot = offTheTee.toUiPerShot(totalShots),
            ),
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.APPROACH,
                value = approachTheGreen,
                perShot = approachTheGreen.toUiPerShot(totalShots),
            ),
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.AROUND_GREEN,
                value = aroundTheGreen,
                perShot = aroundTheGreen.toUiPerShot(totalShots),
            ),
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.PUTTING,
                value = putting,
                perShot = putting.toUiPerShot(totalShots),
            ),
        )
    )
}

/**
 * The Int divisor is promoted to Double, so the result keeps its fraction; for example, 1.5 / 4
 * gives 0.375.
 */
private fun Double.toUiPerShot(totalShots: Int): Double = this / totalShots

private fun OldRoundStrokesGained.ParStrokesGained.toUi(): RoundStrokesGainedParsUi {
    // The local value shadows the property. totalShots still reports the raw this.totalShots, and
    // only the division uses the value clamped to at least 1.
    val totalShots = totalShots.takeIf { it > 0 } ?: 1

    return RoundStrokesGainedParsUi(
        par = par,
        holesCount = holesCount,
        totalShots = this.totalShots,
        totalStrokesGained = totalStrokesGained,
        strokesGainedPerShot = totalStrokesGained / totalShots,
    )
}

/**
 * The distance is rounded to the nearest Int before conversion, so 349.6 becomes 350. roundToInt
 * throws IllegalArgumentException on NaN.
 */
private fun OldRoundStrokesGained.HoleStrokesGained.toUi(
    distanceUnit: DistanceUnit,
): RoundStrokesGainedHoleUi {
    return RoundStrokesGainedHoleUi(
        holeSequence = holeSequence,
        par = par,
        totalHoleDistance = distanceUnit.convert(totalHoleDistance.roundToInt()),
        totalStrokesGained = totalStrokesGained,
    )
}

/**
 * This is a straight field copy. averageStrokesGained is passed through as given, not recomputed
 * from the totals.
 */
private fun OldRoundStrokesGained.ClubStrokesGained.toUi(): RoundStrokesGainedClubUi {
    return RoundStrokesGainedClubUi(
        clubName = clubName,
        totalStrokes = totalStrokes,
        totalStrokesGained = totalStrokesGained,
        averageStrokesGained = averageStrokesGained,
    )
}
