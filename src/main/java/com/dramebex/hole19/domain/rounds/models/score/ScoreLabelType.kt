package com.dramebex.hole19.domain.rounds.models.score

/**
 * The name of a hole's score: a hole in one, or its strokes against par from albatross to worse
 * than double bogey.
 */
enum class ScoreLabelType {
    HoleInOne,
    Albatross,
    Eagle,
    Birdie,
    Par,
    Bogey,
    DoubleBogey,
    NBogey,
}
