/*
 * Holds one Play Store product's price and subscription terms, and derives total, monthly and
 * daily prices from them. setPrice must be called before priceLabel or getCurrency is read, since
 * both are lateinit. The derived prices all come from priceMicros.
 */
package com.dramebex.hole19.billing

import java.math.BigDecimal
import java.math.RoundingMode

data class PlayStoreProduct(val productId: String) {
	lateinit var priceLabel: String
	private lateinit var currency: String
	var priceMicros: Long = 0L
		private set
	var offerToken: String? = null
	var durationInMonths: Int? = null
	var freeTrialPeriodDays: Int? = null

	fun getPricePerMonth(): BigDecimal {
		val monthCount = durationInMonths
		// A null or zero duration gives ZERO rather than dividing by zero.
		return if (monthCount == null || monthCount == 0) {
			BigDecimal.ZERO
		} else {
			getPrice().divide(BigDecimal.valueOf(monthCount.toLong()), RoundingMode.HALF_EVEN)
		}
	}

	fun getPricePerDay(): BigDecimal {
		val pricePerMonth = getPricePerMonth()
		// Uses a flat 30-day month, so 12.0000000 per month gives 0.4000000 per day.
		return pricePerMonth.divide(BigDecimal.valueOf(AVG_DAYS_IN_MONTH.toLong()), RoundingMode.HALF_EVEN)
	}

	fun getPrice(): BigDecimal {
		// For example, 4990000 micros gives 4.9900000; the scale of 7 is kept by the later
		// divisions.
		return BigDecimal.valueOf(priceMicros).multiply(BigDecimal(MICROS_MULTIPLICATION_FACTOR.toString()))
	}

	/**
	 * This is true for any non-null period, including zero days.
	 */
	fun isEligibleForFreeTrial() = freeTrialPeriodDays != null

	fun setPrice(price: String, currencyCode: String, priceMicros: Long) {
		priceLabel = price
		this.currency = currencyCode
		this.priceMicros = priceMicros
	}

	fun getCurrency() = currency

	companion object {
		private const val MICROS_MULTIPLICATION_FACTOR = 0.000001
		private const val AVG_DAYS_IN_MONTH = 30
	}
}
