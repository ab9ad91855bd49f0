/*
 * Pairs the email, Facebook and Google login methods with lowercase keys.
 */
package com.dramebex.hole19.analytics

enum class LoginMethod(val key: String) {
    EMAIL("email"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
}
