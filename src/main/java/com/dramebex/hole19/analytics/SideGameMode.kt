/*
 * A single constant, BETTER_BALL, whose key is better_ball.
 */
package com.dramebex.hole19.analytics

enum class SideGameMode(val key: String) {
    BETTER_BALL("better_ball"),
}
