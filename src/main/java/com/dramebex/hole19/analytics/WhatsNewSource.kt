/*
 * Five constants, each holding a key that is its name lowercased, such as deeplink.
 */
package com.dramebex.hole19.analytics

enum class WhatsNewSource(val key: String) {
    DEEPLINK("deeplink"),
    OTTO_REPORT("otto_report"),
    OTTO_SETTINGS("otto_settings"),
    PERFORMANCE_REVAMP_NAV_BAR("performance_revamp_nav_bar"),
    ROUND_BREAKDOWN("round_breakdown"),
}
