/*
 * Pairs the two report-ready notification types with lowercase keys.
 */
package com.dramebex.hole19.analytics

enum class ReportReadyNotificationType(val key: String) {
    OTTO_REPORT("otto_report"),
    ROUND_BREAKDOWN("round_breakdown"),
}
