/*
 * Turns a list of multiplayer rounds into each round's stroke count on one hole, in list order.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound

internal class RoundRepositoryObserveMatchupScores12(private val holeSequence: Int) : (List<MultiplayerRound>) -> List<Int> {
    override fun invoke(mpRounds: List<MultiplayerRound>): List<Int> {
        val sequence = holeSequence
        // An empty input yields an empty list.
        return mpRounds.map { it.getHole(sequence).numStrokes() }
    }
}
