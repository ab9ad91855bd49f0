/*
 * Pairs each fairway outcome with its lowercase key string.
 */
package com.dramebex.hole19.analytics

enum class Fairways(val key: String) {
    HIT("hit"),
    LEFT("left"),
    OTHER("other"),
    RIGHT("right"),
}
