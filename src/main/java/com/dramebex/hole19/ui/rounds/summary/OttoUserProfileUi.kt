/*
 * Carries report availability counts and flags; isReportReady defaults to false when omitted.
 */
package com.dramebex.hole19.ui.rounds.summary

data class OttoUserProfileUi(
    val availableReports: Int,
    val isReportReady: Boolean = false,
    val hasUnlimitedReports: Boolean,
)
