package com.dramebex.hole19.ui.rounds.play.flyover.shots

/** The kind of a stroke drawn on the flyover: a putt on the green, a penalty stroke, or any other shot. */
enum class ShotType {
    REGULAR,
    PENALTY,
    GREEN
}
