/*
 * Plain value holder pairing a product and user with receipt and signature strings.
 */
package com.dramebex.hole19.domain.premium.models

data class PurchaseReceipt(
    val productId: String,
    val userId: String,
    val receipt: String,
    val signature: String
)
