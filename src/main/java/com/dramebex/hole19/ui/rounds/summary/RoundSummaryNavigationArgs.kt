/*
 * Carries the values passed to the old round-summary screen; only round id and origin screen are
 * required, the rest default to false or null.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.analytics.RoundSummaryFromScreen

data class RoundSummaryNavigationArgs(
    val localRoundId: Long,
    val fromScreen: RoundSummaryFromScreen,
    val isFromRound: Boolean = false,
    val isNoScoringMode: Boolean = false,
    val wearBatteryUsage: Float? = null,
    val isOutdatedRound: Boolean = false,
    val postArgs: RoundSummaryPostArgs? = null,
)
