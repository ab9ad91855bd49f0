package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.common.HoleChange

/**
 * Unpacks the HoleChange and forwards it to the two-argument moveToHole.
 */
private suspend fun RoundPlayActivity.moveToHole(holeChange: HoleChange) {
    val holeSequence = holeChange.holeSequence
    val fromWear = holeChange.fromWear
    moveToHole(holeSequence, fromWear)
}

/**
 * The collector of the view model's hole changes (bindHoleChange): each one moves the pager.
 */
internal fun holeChangeCollector(activity: RoundPlayActivity): suspend (Any) -> Unit =
    { holeChange -> activity.moveToHole(holeChange as HoleChange) }
