package com.dramebex.hole19.uilegacy.premium

import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan

/**
 * The user's premium tier, taken from the plan of the subscription the backend reports. The enum
 * name is what is stored (see PostRealm.userPremiumTierRaw).
 */
enum class PremiumTier {
    NonPremium,
    Lite,
    Pro,
    Intelligence;

    @get:JvmName("isPremiumTier")
    val isPremium: Boolean
        get() = this != NonPremium

    @get:JvmName("isIntelligenceTier")
    val isIntelligence: Boolean
        get() = this == Intelligence

    fun isPremium(): Boolean = isPremium

    fun isIntelligence(): Boolean = isIntelligence

    fun isPro(): Boolean = this == Pro

    /**
     * The tier a user of this tier can upgrade to; null for the top tier.
     */
    fun nextTier(): PremiumTier? = when (this) {
        NonPremium, Lite -> Pro
        Pro -> Intelligence
        Intelligence -> null
    }

    companion object {
        /**
         * Maps the backend's plan name; a missing or unknown plan is NonPremium.
         */
        @JvmStatic
        fun mapFrom(planName: String?): PremiumTier =
            PremiumSubscriptionPlan.fromType(planName)?.tier ?: NonPremium

        @JvmStatic
        fun fromName(name: String?): PremiumTier? = entries.firstOrNull { it.name == name }
    }
}
