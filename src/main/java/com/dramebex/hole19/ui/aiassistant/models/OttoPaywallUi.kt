/*
 * Bundles the report count, premium tier and product list into one paywall screen model.
 */
package com.dramebex.hole19.ui.aiassistant.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

data class OttoPaywallUi(
    val availableReports: Int,
    val premiumTier: PremiumTier,
    val products: List<OttoPaywallProductUi>,
    val hasUnlimitedReports: Boolean,
) {
    /**
     * Returns the first product flagged as best value, else the first product; it is null only
     * when products is empty.
     */
    val bestValueProduct: OttoPaywallProductUi? get() {
        return products.firstOrNull { it.isBestValue } ?: products.firstOrNull()
    }
}
