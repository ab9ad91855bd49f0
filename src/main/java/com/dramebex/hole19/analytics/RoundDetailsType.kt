/*
 * A single constant, SCHEDULED, whose string key is scheduled.
 */
package com.dramebex.hole19.analytics

enum class RoundDetailsType(val key: String) {
    SCHEDULED("scheduled"),
}
