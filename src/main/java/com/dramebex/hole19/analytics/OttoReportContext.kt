/*
 * Pairs the two report contexts with their lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class OttoReportContext(val key: String) {
    ROUND_SUMMARY_BUBBLE("round_summary_bubble"),
    ROUND_SUMMARY_ICON("round_summary_icon"),
}
