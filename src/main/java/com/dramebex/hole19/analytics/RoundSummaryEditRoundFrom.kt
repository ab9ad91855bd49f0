/*
 * Two constants keyed bottom_button and more_menu after their names.
 */
package com.dramebex.hole19.analytics

enum class RoundSummaryEditRoundFrom(val key: String) {
    BOTTOM_BUTTON("bottom_button"),
    MORE_MENU("more_menu"),
}
