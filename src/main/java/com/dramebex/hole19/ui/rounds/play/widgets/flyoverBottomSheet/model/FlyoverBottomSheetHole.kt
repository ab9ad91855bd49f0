/*
 * Holds the per-hole numbers the flyover bottom sheet shows, built from a domain Hole.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model

import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.RawHoleInput

data class FlyoverBottomSheetHole(
    val holeNumber: Int,
    val par: Int,
    val strokeIndex: Int,
    val extraStrokes: Int
) {
    /**
     * Maps sequence to holeNumber and extraShots to extraStrokes.
     */
    constructor(hole: Hole<out RawHoleInput>) : this(
        hole.sequence,
        hole.par,
        hole.strokeIndex,
        hole.extraShots
    )
}
