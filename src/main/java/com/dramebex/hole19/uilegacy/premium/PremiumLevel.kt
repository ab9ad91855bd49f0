package com.dramebex.hole19.uilegacy.premium

import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan

/**
 * The premium level shown next to a user (badges in lists), one per subscription plan.
 */
enum class PremiumLevel {
    NONE,
    LITE,
    PRO,
    INTELLIGENCE;

    fun isPremium(): Boolean = this != NONE

    companion object {
        @JvmStatic
        fun mapFrom(plan: PremiumSubscriptionPlan?): PremiumLevel = when (plan) {
            null -> NONE
            PremiumSubscriptionPlan.LITE -> LITE
            PremiumSubscriptionPlan.PRO -> PRO
            PremiumSubscriptionPlan.INTELLIGENCE -> INTELLIGENCE
        }
    }
}
