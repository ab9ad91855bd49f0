/*
 * Holds the clubs, lies, shot sequence and distance, two item indices and a putt flag used when
 * editing a stroke.
 */
package com.dramebex.hole19.ui.rounds.play.input

import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub

data class EditStrokeBundle(
    val clubs: List<GolfClub>,
    val lies: List<OldLie>,
    val shotSequence: Int,
    val shotDistance: Distance,
    val leftItemIndex: Int,
    val rightItemIndex: Int,
    val isPutt: Boolean,
) {
    /**
     * rightItemIndex must be a valid index into lies, or this getter throws.
     */
    val recommendedLie: OldLie
        get() = lies[rightItemIndex]
}
