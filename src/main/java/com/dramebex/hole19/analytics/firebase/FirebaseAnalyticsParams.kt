/*
 * Three constants keyed premium_level, product and product_id after their names.
 */
package com.dramebex.hole19.analytics.firebase

enum class FirebaseAnalyticsParams(val key: String) {
    PREMIUM_LEVEL("premium_level"),
    PRODUCT("product"),
    PRODUCT_ID("product_id"),
}
