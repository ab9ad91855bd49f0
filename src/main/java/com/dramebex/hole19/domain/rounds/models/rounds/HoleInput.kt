/*
 * Immutable value holding what was entered for one hole of a round, keyed by its sequence;
 * fairways may be null.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import hole19.sharedLegacy.rounds.Fairways

data class HoleInput(
    val sequence: Int,
    val strokes: Int,
    val putts: Int,
    val penalties: Int,
    val sandShots: Int,
    val fairways: Fairways?,
    val gir: Boolean,
    val upAndDown: Boolean,
    val sandSaves: Boolean,
    val scratched: Boolean,
)
