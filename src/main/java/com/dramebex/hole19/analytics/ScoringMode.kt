/*
 * Two constants keyed stableford and strokeplay, their names in lower case.
 */
package com.dramebex.hole19.analytics

enum class ScoringMode(val key: String) {
    STABLEFORD("stableford"),
    STROKEPLAY("strokeplay"),
}
