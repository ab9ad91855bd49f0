/*
 * Models a purchasable product with precomputed price figures, an optional subscription plan and
 * an optional free trial; defaults give no plan, no trial and no best-value mark.
 */
package com.dramebex.hole19.billing

import com.dramebex.hole19.domain.premium.models.Price
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan

data class InAppProduct(
    val id: String,
    val priceDetails: PriceDetails,
    val isBestValue: Boolean = false,
    val plan: PremiumSubscriptionPlan? = null,
    val freeTrial: FreeTrial? = null,
) {
    data class PriceDetails(
        val actualPriceLabel: String,

        val totalPrice: Price,
        val priceDueNow: Price,
        val savingsAmount: Price,

        val pricePerMonth: Price,
        val pricePerDay: Price,
    )

    data class FreeTrial(
        val periodInDays: Int,
    )

    /**
     * True for any trial, whatever its periodInDays.
     */
    val isFreeTrial: Boolean
        get() = freeTrial != null
}
