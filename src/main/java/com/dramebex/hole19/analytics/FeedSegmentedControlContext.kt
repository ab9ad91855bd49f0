/*
 * Pairs the two feed segment contexts with lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class FeedSegmentedControlContext(val key: String) {
    CHALLENGES("challenges"),
    FEED("feed"),
}
