/*
 * Pairs each rate source with its lowercase key, e.g. MORE with "more".
 */
package com.dramebex.hole19.analytics

enum class RateSource(val key: String) {
    AFTER_ROUND_2("after_round_2"),
    AFTER_ROUND_RETAINED("after_round_retained"),
    APP_OPEN_AFTER_ROUND_4("app_open_after_round_4"),
    MORE("more"),
}
