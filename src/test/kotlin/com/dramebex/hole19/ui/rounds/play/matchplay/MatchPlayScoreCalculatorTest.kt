/*
 * Runs the match play calculator on per-hole bundles for two one-player sides and checks the
 * running lead after each hole, each hole's winners and the final score with its text. Each bundle
 * pairs players with their strokes, null when none were entered, and carries a conceded flag.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay

import com.dramebex.hole19.ui.rounds.play.matchplay.MatchPlayScoreCalculator.MatchPlayTeamHoleBundle
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel.PLAYER_A1
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel.PLAYER_B1
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchPlayScoreCalculatorTest {

    private fun teamA(strokes: Int?, conceded: Boolean = false) = MatchPlayTeamHoleBundle(listOf(PLAYER_A1 to strokes), conceded)
    private fun teamB(strokes: Int?, conceded: Boolean = false) = MatchPlayTeamHoleBundle(listOf(PLAYER_B1 to strokes), conceded)

    @Test
    fun eachHoleGoesToTheLowerScoreOrAgainstTheSideThatConceded() {
        val result = MatchPlayScoreCalculator.calculate(
            teamBundleByHole = mapOf(1 to teamA(4), 2 to teamA(5), 3 to teamA(6), 4 to teamA(5)),
            opponentBundleByHole = mapOf(1 to teamB(5), 2 to teamB(5), 3 to teamB(null, conceded = true), 4 to teamB(4)),
            numberOfHoles = 18,
            currentHole = 1,
        )

        // The lead after each hole: side A wins 1 (1 up), 2 is halved with no winners (still 1), B
        // concedes 3 (2 up), B wins 4 (back to 1).
        assertEquals(listOf(1, 1, 2, 1), (1..4).map { result.scoreByHole.getValue(it).score })
        assertEquals(listOf(PLAYER_A1), result.winnersByHole[1])
        assertEquals(emptyList<Any>(), result.winnersByHole[2])
        assertEquals(listOf(PLAYER_A1), result.winnersByHole[3])
        assertEquals(listOf(PLAYER_B1), result.winnersByHole[4])
        // One up with 18 − 4 = 14 holes still to play.
        assertEquals(MatchplayScore(1, 14), result.score)
        assertEquals("1UP", result.score.toFinalScoreString())
    }

    @Test
    fun theMatchEndsWhenTheLeadIsMoreThanTheHolesLeft() {
        val result = MatchPlayScoreCalculator.calculate(
            teamBundleByHole = mapOf(1 to teamA(3), 2 to teamA(3), 3 to teamA(3), 4 to teamA(6)),
            opponentBundleByHole = mapOf(1 to teamB(4), 2 to teamB(4), 3 to teamB(4), 4 to teamB(3)),
            numberOfHoles = 5,
            currentHole = 1,
        )

        // The fourth hole is played after the match is decided and doesn't count.
        assertEquals(MatchplayScore(3, 2), result.score)
        // Three up after hole 3 with 5 − 3 = 2 holes left, more than can be won back, so the match
        // closes as 3&2.
        assertEquals("3&2", result.score.toFinalScoreString())
        assertEquals(null, result.scoreByHole[4])
        assertEquals(null, result.teamBScore)
    }
}
