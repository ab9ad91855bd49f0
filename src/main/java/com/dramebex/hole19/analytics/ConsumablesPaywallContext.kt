/*
 * Pairs each consumables paywall context with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class ConsumablesPaywallContext(val key: String) {
    OTTO_SETTINGS("otto_settings"),
    ROUND_SUMMARY_ROUND_REPORT("round_summary_round_report"),
}
