/*
 * One-time purchase payload; PurchaseInfo nests data and signature under the "receipt" key.
 */
package com.dramebex.hole19.domain.premium.models

class OneTimeProductInfo(
    platform: String,
    data: String,
    signature: String
) : PurchaseInfo(platform, data, signature, "receipt")
