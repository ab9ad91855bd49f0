package com.dramebex.hole19.domain.premium.models

/**
 * Where a subscription was bought, as the backend names it in "store" (key).
 */
enum class PremiumSubscriptionStore(val key: String, @get:JvmName("text") val text: String) {
    GOOGLE("google", "Google Play"),
    APPLE("apple", "App Store"),
    STRIPE("stripe", "Stripe"),
    PROMOTIONAL("promotional", "Promotional");

    fun getText(): String = text

    companion object {
        @JvmStatic
        fun fromType(type: String?): PremiumSubscriptionStore? = entries.firstOrNull { it.key == type }
    }
}
