/*
 * Holds the settings screen's report count and its two on/off flags.
 */
package com.dramebex.hole19.ui.aiassistant.models

data class OttoSettingsUi(
    val availableReports: Int,
    val isAutoGenerateReportEnabled: Boolean,
    val hasUnlimitedReports: Boolean,
)
