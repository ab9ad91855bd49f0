/*
 * Subscription payload; PurchaseInfo nests data and signature under the "receipt-data" key.
 */
package com.dramebex.hole19.domain.premium.models

class SubscriptionInfo(
    platform: String,
    data: String,
    signature: String
) : PurchaseInfo(platform, data, signature, "receipt-data")
