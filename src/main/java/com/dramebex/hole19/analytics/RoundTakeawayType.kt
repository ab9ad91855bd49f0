/*
 * Two constants carrying the keys contextual and otto, taken from their names.
 */
package com.dramebex.hole19.analytics

enum class RoundTakeawayType(val key: String) {
    CONTEXTUAL("contextual"),
    OTTO("otto"),
}
