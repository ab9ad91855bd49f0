/*
 * Holds a user's premium flag, churn flag and optional last sign-in text.
 */
package com.dramebex.hole19.common.util.premium.model

data class PreemptivePromptPremiumInfo(
        val isUserPremium: Boolean,
        val hasUserChurned: Boolean,
        val lastSignInAt: String?
)
