/*
 * Calls sortedByScore directly on hand-made rows, with no screen or backend, for each scoring mode
 * in both gross and net.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live leaderboard's order: best first by the round's scoring, net or gross, equal scores by name. */
class LeaderboardSortingTest {

    /**
     * Puts the same scores in both the stroke play and the stableford slots, so only the mode and
     * isNet decide which number ranks; the name doubles as the creation token.
     */
    private fun entry(name: String, mode: ScoringMode, gross: Int, net: Int, grossToPar: Int?, netToPar: Int?): LeaderboardEntryUi {
        val scores = LeaderboardEntryUi.ScoresUi(LeaderboardEntry.Scores(gross, net, grossToPar, netToPar), false)
        return LeaderboardEntryUi(
            roundCreationToken = name, publicId = null, name = name, avatarUrl = null, isMainPlayer = false,
            teeName = "Yellow", playingHandicap = 0, thru = 9, holeScores = emptyList(), scoringMode = mode,
            strokePlayScores = scores, stablefordScores = scores, teeColor = null,
        )
    }

    @Test
    fun strokePlayRanksLowestToParAndStablefordMostPointsWithTiesByName() = runBlocking {
        val stroke = listOf(
            entry("Rui", ScoringMode.STROKEPLAY, 80, 70, 8, -2),
            entry("Ana", ScoringMode.STROKEPLAY, 75, 73, 3, 1),
            entry("Bea", ScoringMode.STROKEPLAY, 76, 76, 4, 4),
            entry("Alex", ScoringMode.STROKEPLAY, 75, 75, 3, 3),
        )
        // Gross to par: Alex and Ana tie on 3 and go by name, then Bea on 4 and Rui on 8.
        assertEquals(listOf("Alex", "Ana", "Bea", "Rui"), sortedByScore(stroke, isNet = false).map { it.name })
        // Net to par, lowest first: Rui -2, Ana 1, Alex 3, Bea 4.
        assertEquals(listOf("Rui", "Ana", "Alex", "Bea"), sortedByScore(stroke, isNet = true).map { it.name })

        val stableford = listOf(
            entry("Ana", ScoringMode.STABLEFORD, 30, 36, null, null),
            entry("Rui", ScoringMode.STABLEFORD, 34, 34, null, null),
            entry("Bea", ScoringMode.STABLEFORD, 28, 36, null, null),
        )
        // Stableford gross, most points first: Rui 34, Ana 30, Bea 28.
        assertEquals(listOf("Rui", "Ana", "Bea"), sortedByScore(stableford, isNet = false).map { it.name })
        // Stableford net: Ana and Bea tie on 36 and go by name, then Rui on 34.
        assertEquals(listOf("Ana", "Bea", "Rui"), sortedByScore(stableford, isNet = true).map { it.name })
    }
}
