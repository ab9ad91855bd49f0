/*
 * Three constants, each keyed by its lowercased name, such as liveplay.
 */
package com.dramebex.hole19.analytics

enum class WhatsNewContentType(val key: String) {
    LIVEPLAY("liveplay"),
    OTTO("otto"),
    PERFORMANCE_REVAMP("performance_revamp"),
}
