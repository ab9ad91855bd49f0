/*
 * Pairs the buddies and guests filters with their key strings.
 */
package com.dramebex.hole19.analytics

enum class FilterAddPlayer(val key: String) {
    BUDDIES("buddies"),
    GUESTS("guests"),
}
