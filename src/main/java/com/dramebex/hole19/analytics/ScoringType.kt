/*
 * Two constants, GROSS and NET, keyed gross and net.
 */
package com.dramebex.hole19.analytics

enum class ScoringType(val key: String) {
    GROSS("gross"),
    NET("net"),
}
