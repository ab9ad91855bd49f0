/*
 * Pairs each premium product with a key equal to its name in lower case, e.g. PRO_6MONTHS with
 * "pro_6months".
 */
package com.dramebex.hole19.analytics

enum class PremiumProduct(val key: String) {
    INTELLIGENCE_6MONTHS("intelligence_6months"),
    INTELLIGENCE_MONTHLY("intelligence_monthly"),
    INTELLIGENCE_YEARLY("intelligence_yearly"),
    LITE_WEARABLES("lite_wearables"),
    PRO_6MONTHS("pro_6months"),
    PRO_MONTHLY("pro_monthly"),
    PRO_YEARLY("pro_yearly"),
}
