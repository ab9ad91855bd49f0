/*
 * Carries a round's strokes-gained summary as nested Parcelable data classes, so one object holds
 * per-hole, per-club and per-shot-category figures and can pass through an Android Bundle;
 * Parcelize generates the parcel code for each level.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundStrokesGainedUi(
    val totalTrackedShots: Int,
    val holeStats: List<HoleUi>,
    val clubStats: List<ClubUi>,
    val shotCategoryStats: ShotCategoryStatsUi
) : Parcelable {

    /**
     * The nullable strokes-gained and shot-count fields let a hole be listed with no value for any
     * of these figures.
     */
    @Parcelize
    data class HoleUi(
        val holeSequence: Int,
        val par: Int,
        val totalHoleDistance: Float,
        val trackedStrokesGained: Float?,
        val trackedShotCount: Int?,
        val untrackedStrokesGained: Float?,
        val untrackedShotCount: Int?,
        val totalStrokesGained: Float?
    ) : Parcelable

    @Parcelize
    data class ClubUi(
        val clubName: String,
        val totalStrokes: Int,
        val totalStrokesGained: Float,
        val averageStrokesGained: Float
    ) : Parcelable

    @Parcelize
    data class ShotCategoryStatUi(
        val totalShots: Int,
        val totalStrokesGained: Float
    ) : Parcelable

    /**
     * Each of the four categories uses the same shot-count and strokes-gained total pair.
     */
    @Parcelize
    data class ShotCategoryStatsUi(
        val offTheTee: ShotCategoryStatUi,
        val approachTheGreen: ShotCategoryStatUi,
        val aroundTheGreen: ShotCategoryStatUi,
        val putting: ShotCategoryStatUi
    ) : Parcelable
}
