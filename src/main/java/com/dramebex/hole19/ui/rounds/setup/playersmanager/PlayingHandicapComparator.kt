/*
 * Orders players by ascending playing handicap, read through requirePlayingHandicap on both
 * players.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

private class PlayingHandicapComparator : Comparator<EditableRoundPlayer> {
    override fun compare(o1: EditableRoundPlayer, o2: EditableRoundPlayer) = compareValues(o1.requirePlayingHandicap(), o2.requirePlayingHandicap())
}
