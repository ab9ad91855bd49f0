package com.dramebex.hole19.uilegacy.courses.mappingrequest

/**
 * The parts of a mapped course that a mapping update request can ask to be fixed; RATINGS is the
 * course and slope rating.
 */
enum class MappingUpdateTarget {
    ORDEROFHOLES,
    SCORECARD,
    IMAGERY,
    RATINGS,
}
