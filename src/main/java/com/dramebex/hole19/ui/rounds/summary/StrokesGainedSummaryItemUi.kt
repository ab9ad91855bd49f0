/*
 * Carries one strokes-gained category's total and per-shot value, parcelable so it can pass
 * through Bundles.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StrokesGainedSummaryItemUi(
    val type: StrokesGainedCategoryType,
    val value: Double,
    val perShot: Double,
) : Parcelable
