/*
 * Pairs a stat's display text with its optional benchmark comparison row, and both default to
 * null.
 */
package com.dramebex.hole19.ui.performance.home.models

import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi

data class GameBreakdownStat(
    val value: String? = null,
    val comparisonRow: HandicapComparisonRowUi? = null,
)
