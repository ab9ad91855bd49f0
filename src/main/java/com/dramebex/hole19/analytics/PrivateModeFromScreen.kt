/*
 * Pairs the two private mode source screens with lowercase keys.
 */
package com.dramebex.hole19.analytics

enum class PrivateModeFromScreen(val key: String) {
    ROUND_SETTINGS("round_settings"),
    ROUND_SETUP("round_setup"),
}
