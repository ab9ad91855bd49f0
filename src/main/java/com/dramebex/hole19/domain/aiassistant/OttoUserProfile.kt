/*
 * Domain snapshot of a user's AI assistant report and token allowances.
 */
package com.dramebex.hole19.domain.aiassistant

data class OttoUserProfile(
    val publicId: String,
    val availableReports: Int,
    val availableTokens: Int,
    val canClaimFreeReport: Boolean,
    val hasUnlimitedReports: Boolean,
)
