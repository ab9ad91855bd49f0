package com.dramebex.hole19.uilegacy.courses.preview

/**
 * The side of the aim line, seen from the arc's centre, where a distance arc has its label.
 */
enum class Direction {
    LEFT,
    RIGHT,
}
