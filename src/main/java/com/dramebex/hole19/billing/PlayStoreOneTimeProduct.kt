/*
 * Carries a one-time product's price label, micros amount, currency code and optional offer token.
 */
package com.dramebex.hole19.billing

data class PlayStoreOneTimeProduct(
    val productId: String,
    val currentPrice: String,
    val currentPriceAmountMicros: Long,
    val currencyCode: String,
    val offerToken: String?
)
