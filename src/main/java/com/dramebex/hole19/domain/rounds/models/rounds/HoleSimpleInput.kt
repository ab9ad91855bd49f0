/*
 * Wraps one hole's full raw input together with its sequence and exposes the input's fields as
 * flat properties. A companion factory builds the input for a scratched hole.
 */
package com.dramebex.hole19.domain.rounds.models.rounds

import hole19.sharedLegacy.rounds.Fairways

data class HoleSimpleInput (
    val holeSequence: Int,
    val holeInput: RawHoleInput.Full
) {
    /**
     * These body properties are read once at construction and are left out of equals; a copy with
     * a new holeInput recomputes them.
     */
    val numStrokes: Int = this.holeInput.strokes

    val numPutts: Int = this.holeInput.putts

    val numPenalties: Int = this.holeInput.penalties

    val numSandShots: Int = this.holeInput.sandShots

    val numSandSaves: Boolean = this.holeInput.sandSaves

    val gir: Boolean = this.holeInput.gir

    val upAndDown: Boolean = this.holeInput.upAndDown

    val fairways: Fairways? = this.holeInput.fairways

    val scratched: Boolean = this.holeInput.scratched

    val updatedAt = this.holeInput.updatedAt

    companion object {
        fun scratchedHole(
            holeSequence: Int,
            updatedAt: Long,
        ) = HoleSimpleInput(
            holeSequence,
            RawHoleInput.Full(
                0, true, 0, 0, 0, null, false, false, false, updatedAt
            )
        )
    }
}
