/*
 * Parcelable round total of strokes gained plus its list of summary item rows.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundStrokesGainedSummaryUi(
    val totalStrokesGained: Double,
    val items: List<StrokesGainedSummaryItemUi>,
) : Parcelable
