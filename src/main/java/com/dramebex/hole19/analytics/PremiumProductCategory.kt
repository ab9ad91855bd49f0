/*
 * Holds one category constant, SUBSCRIPTION, keyed "subscription".
 */
package com.dramebex.hole19.analytics

enum class PremiumProductCategory(val key: String) {
    SUBSCRIPTION("subscription"),
}
