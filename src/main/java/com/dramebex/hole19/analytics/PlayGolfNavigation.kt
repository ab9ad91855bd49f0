/*
 * Holds one navigation constant, NAV_BUTTON, keyed "nav_button".
 */
package com.dramebex.hole19.analytics

enum class PlayGolfNavigation(val key: String) {
    NAV_BUTTON("nav_button"),
}
