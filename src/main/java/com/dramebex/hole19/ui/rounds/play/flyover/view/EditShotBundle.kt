/*
 * Carries one shot edit event with its hole, shot position, lie and end point; shotIndex and
 * shotSequence default to -1, and only endCoordinate can be reassigned.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie

data class EditShotBundle(
    val itemId: Int = 0,
    val lie: Lie = Lie.Fairway,
    val shotIndex: Int = -1,
    val shotSequence: Int = -1,
    var endCoordinate: Coordinate? = null,
    val eventType: EditShotEvent,
    val holeSequence: Int = 1,
    val isPutt: Boolean = false
)
