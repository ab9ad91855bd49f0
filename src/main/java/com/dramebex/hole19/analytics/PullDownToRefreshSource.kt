/*
 * Holds one source constant, ROUND_DETAILS, keyed "round_details".
 */
package com.dramebex.hole19.analytics

enum class PullDownToRefreshSource(val key: String) {
    ROUND_DETAILS("round_details"),
}
