/*
 * Parcelable per-hole row of sequence, par, total distance and total strokes gained.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundStrokesGainedHoleUi(
    val holeSequence: Int,
    val par: Int,
    val totalHoleDistance: Int,
    val totalStrokesGained: Double,
) : Parcelable
