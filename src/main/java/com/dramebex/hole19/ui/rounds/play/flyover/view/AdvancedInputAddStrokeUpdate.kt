/*
 * Immutable data class holding a lie, a club id and a shot sequence number, compared by value.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.sharedLegacy.domain.models.OldLie

data class AdvancedInputAddStrokeUpdate(
    val lie: OldLie,
    val clubId: Int,
    val shotSequence: Int
)
