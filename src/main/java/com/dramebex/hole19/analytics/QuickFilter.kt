/*
 * Pairs each quick date filter with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class QuickFilter(val key: String) {
    CURRENT_YEAR("current_year"),
    LAST_30_DAYS("last_30_days"),
    LAST_90_DAYS("last_90_days"),
    LAST_YEAR("last_year"),
}
