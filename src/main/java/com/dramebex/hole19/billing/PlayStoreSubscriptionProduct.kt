/*
 * Models a subscription whose price is filled in later by setPrice; monthly and daily prices are
 * recomputed on each read from the price and the optional duration.
 */
package com.dramebex.hole19.billing

import java.math.BigDecimal
import java.math.RoundingMode

data class PlayStoreSubscriptionProduct(val productId: String) {
    /**
     * Lateinit, so reading this or currency before setPrice throws.
     */
    lateinit var priceLabel: String

    lateinit var currency: String
        private set

    var priceMicros: Long = 0L
        private set

    val price: BigDecimal
        get() {
            // For example, 4,990,000 micros times one millionth gives 4.99.
            val priceMicros = BigDecimal.valueOf(priceMicros)
            val costPerMicros = BigDecimal(MICROS_MULTIPLICATION_FACTOR.toString())
            return priceMicros.multiply(costPerMicros)
        }

    val pricePerMonth: BigDecimal
        get() = durationInMonths?.takeIf { it != 0 }?.let {
            price.divide(BigDecimal.valueOf(it.toLong()), RoundingMode.HALF_EVEN)
        } ?: BigDecimal.ZERO

    val pricePerDay: BigDecimal
        get() = pricePerMonth.divide(BigDecimal.valueOf(AVG_DAYS_IN_MONTH.toLong()), RoundingMode.HALF_EVEN)

    var offerToken: String? = null
    var freeTrialPeriodDays: Int? = null
    var durationInMonths: Int? = null

    /**
     * Any non-null trial length counts as eligible, including zero.
     */
    fun isEligibleForFreeTrial() = freeTrialPeriodDays != null

    fun setPrice(price: String, currencyCode: String, priceMicros: Long) {
        this.priceLabel = price
        this.currency = currencyCode
        this.priceMicros = priceMicros
    }

    companion object {
        private const val MICROS_MULTIPLICATION_FACTOR = 0.000001
        private const val AVG_DAYS_IN_MONTH = 30
    }
}
