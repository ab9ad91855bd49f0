/*
 * Pairs the two source screens with lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class MoreFromScreen(val key: String) {
    DEEPLINK("deeplink"),
    USER_PROFILE("user_profile"),
}
