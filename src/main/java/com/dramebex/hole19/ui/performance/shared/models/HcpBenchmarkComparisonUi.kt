/*
 * Parcelable bundle of the user's handicap and its per-statistic comparison rows.
 */
package com.dramebex.hole19.ui.performance.shared.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HcpBenchmarkComparisonUi(
    val userHandicap: Float?,
    val rows: List<HandicapComparisonRowUi>,
) : Parcelable
