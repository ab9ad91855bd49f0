/*
 * Each product's tier comes from its plan, so every lookup here filters or matches on either the
 * id or the plan. An unknown or null id gives null.
 */
package com.dramebex.hole19.domain.premium.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * The subscription products sold on the Play Store: id is the store product id, plan the plan the
 * subscription grants.
 */
enum class PremiumProduct(
    val id: String,
    val plan: PremiumSubscriptionPlan,
    @StringRes val titleRes: Int,
) {
    PRO_MONTHLY("pro_monthly", PremiumSubscriptionPlan.PRO, R.string.premium_products_1monthDefaultTitle),
    PRO_6MONTHS("pro_6months", PremiumSubscriptionPlan.PRO, R.string.premium_products_6monthsDefaultTitle),
    PRO_YEARLY("pro_yearly", PremiumSubscriptionPlan.PRO, R.string.premium_products_1yearDefaultTitle),
    /**
     * The only LITE product, and it reuses the yearly title.
     */
    LITE_WEARABLES("lite_wearables", PremiumSubscriptionPlan.LITE, R.string.premium_products_1yearDefaultTitle),
    INTELLIGENCE_MONTHLY("intelligence_monthly", PremiumSubscriptionPlan.INTELLIGENCE, R.string.premium_products_1monthDefaultTitle),
    INTELLIGENCE_6MONTHS("intelligence_6months", PremiumSubscriptionPlan.INTELLIGENCE, R.string.premium_products_6monthsDefaultTitle),
    INTELLIGENCE_YEARLY("intelligence_yearly", PremiumSubscriptionPlan.INTELLIGENCE, R.string.premium_products_1yearDefaultTitle);

    /**
     * Compares through the plan, so all three PRO products match PremiumTier.Pro.
     */
    fun matchesPremiumProduct(tier: PremiumTier): Boolean = plan.tier == tier

    companion object {
        /**
         * JvmStatic lets Java call fromId as a static method on PremiumProduct.
         */
        @JvmStatic
        fun fromId(id: String?): PremiumProduct? = entries.firstOrNull { it.id == id }

        /**
         * Declaration order is kept: pro_monthly, pro_6months, pro_yearly.
         */
        fun proIds(): List<String> = entries.filter { it.plan == PremiumSubscriptionPlan.PRO }.map { it.id }

        fun intelligenceProducts(): List<PremiumProduct> =
            entries.filter { it.plan == PremiumSubscriptionPlan.INTELLIGENCE }

        /**
         * The ids come in declaration order, monthly first and yearly last.
         */
        fun intelligenceIds(): List<String> = intelligenceProducts().map { it.id }
    }
}
