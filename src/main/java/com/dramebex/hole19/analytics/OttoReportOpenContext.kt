/*
 * Holds one context constant, ROUND_SUMMARY, keyed "round_summary".
 */
package com.dramebex.hole19.analytics

enum class OttoReportOpenContext(val key: String) {
    ROUND_SUMMARY("round_summary"),
}
