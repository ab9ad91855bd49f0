/*
 * Two constants, each carrying its lowercased name as a string key.
 */
package com.dramebex.hole19.analytics

enum class RoundDetailsScreen(val key: String) {
    ROUND_DETAILS("round_details"),
    SCHEDULED("scheduled"),
}
