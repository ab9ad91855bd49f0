/*
 * Models what a player entered for one hole. Simple holds only strokes and a scratched flag, while
 * Full adds putts, sand shots, penalties, the fairway result, green and save flags, and an update
 * timestamp.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import hole19.sharedLegacy.rounds.Fairways

sealed interface RawHoleInput {
    val strokes: Int
    val scratched: Boolean

    data class Simple(
        override val strokes: Int,
        override val scratched: Boolean,
    ) : RawHoleInput

    data class Full(
        override val strokes: Int,
        override val scratched: Boolean,
        val putts: Int,
        val sandShots: Int,
        val penalties: Int,
        val fairways: Fairways?,
        val gir: Boolean,
        val sandSaves: Boolean,
        val upAndDown: Boolean,
        val updatedAt: Long,
    ) : RawHoleInput {
        /**
         * False only when gir is true and upAndDown is false. Any missed green counts as a
         * possible up-and-down.
         */
        val possibleUpAndDown = !gir || upAndDown
    }
}
