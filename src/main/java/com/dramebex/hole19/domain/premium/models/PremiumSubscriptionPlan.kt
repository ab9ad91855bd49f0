package com.dramebex.hole19.domain.premium.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * The subscription plan as the backend names it in "plan" (key), with the tier it grants.
 */
enum class PremiumSubscriptionPlan(val key: String, val tier: PremiumTier) {
    LITE("lite", PremiumTier.Lite),
    PRO("pro", PremiumTier.Pro),
    INTELLIGENCE("intelligence", PremiumTier.Intelligence);

    /**
     * Display name of the plan, e.g. "Pro".
     */
    fun asFormattedString(): String = name.lowercase().replaceFirstChar { it.uppercase() }

    companion object {
        /**
         * Null for a missing or unknown plan key.
         */
        @JvmStatic
        fun fromType(type: String?): PremiumSubscriptionPlan? = entries.firstOrNull { it.key == type }
    }
}

/**
 * A user without a plan is NonPremium.
 */
fun premiumTier(plan: PremiumSubscriptionPlan?): PremiumTier = plan?.tier ?: PremiumTier.NonPremium
