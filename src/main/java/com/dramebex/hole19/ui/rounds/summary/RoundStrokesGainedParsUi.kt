/*
 * Parcelable per-par aggregate of hole and shot counts, total strokes gained, and strokes gained
 * per shot.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundStrokesGainedParsUi(
    val par: Int,
    val holesCount: Int,
    val totalShots: Int,
    val totalStrokesGained: Double,
    val strokesGainedPerShot: Double,
) : Parcelable
