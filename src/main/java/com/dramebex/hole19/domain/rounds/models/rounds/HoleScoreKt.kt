/*
 * Converts a hole into a HoleScore, passing its strokes as totalOfStrokes; the type of
 * lastVersionAt selects the constructor.
 */
@file:JvmName("HoleScoreKt")

package com.dramebex.hole19.domain.rounds.models.rounds

fun Hole<out RawHoleInput>.toHoleScore(): HoleScore = HoleScore(
    sequence = sequence,
    totalOfStrokes = strokes,
    scratched = scratched,
    lastVersionAt = lastVersionAt,
    conceded = conceded
)
