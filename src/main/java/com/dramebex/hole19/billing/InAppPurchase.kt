/*
 * Holds a purchase's id, receipt JSON, signature, token and acknowledgement state, filled from a
 * billing Purchase.
 */
package com.dramebex.hole19.billing

import com.android.billingclient.api.Purchase

data class InAppPurchase(
    var productId: String = "",
    var receipt: String = "",
    var signature: String = "",
    var purchaseToken: String = "",
    var isAcknowledged: Boolean = false
) {
    /**
     * Keeps only the first product id; first() throws if products is empty.
     */
    constructor(purchase: Purchase) : this(
        productId = purchase.products.first(),
        receipt = purchase.originalJson,
        signature = purchase.signature,
        purchaseToken = purchase.purchaseToken,
        isAcknowledged = purchase.isAcknowledged,
    )
}
