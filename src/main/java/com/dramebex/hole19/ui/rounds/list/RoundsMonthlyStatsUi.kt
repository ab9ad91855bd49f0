/*
 * Carries the four stats a Title row holds, each of which may be null.
 */
package com.dramebex.hole19.ui.rounds.list

data class RoundsMonthlyStatsUi(
    val score: Float?,
    val fairways: Float?,
    val gir: Float?,
    val putts: Float?,
)
