/*
 * Holds one paywall product's display values; previousPrice may be null, but price may not.
 */
package com.dramebex.hole19.ui.aiassistant.models

data class OttoPaywallProductUi(
    val productId: String,
    val title: Int,
    val reports: Int,
    val previousPrice: String?,
    val price: String,
    val isBestValue: Boolean,
    val currencyCode: String,
)
