/*
 * Two constants, BLUE and RED, keyed blue and red.
 */
package com.dramebex.hole19.analytics

enum class TeamDefaultNames(val key: String) {
    BLUE("blue"),
    RED("red"),
}
