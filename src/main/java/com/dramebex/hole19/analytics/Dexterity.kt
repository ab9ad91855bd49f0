/*
 * Pairs left and right with their lowercase key strings.
 */
package com.dramebex.hole19.analytics

enum class Dexterity(val key: String) {
    LEFT("left"),
    RIGHT("right"),
}
