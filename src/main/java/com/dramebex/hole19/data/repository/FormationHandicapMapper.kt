package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundFormationRealm

internal class FormationHandicapMapper(private val holeSequence: Int) : (RoundFormationRealm) -> List<Triple<Int?, Int?, Int?>> {
    /**
     * List order follows teams, so reordering the teams also counts as a change.
     */
    override fun invoke(formation: RoundFormationRealm) = formation.teams.map { team ->
        // Map each team to a triple, (score, playing_handicap, matchplay_handicap)
        Triple(
                first = team.holes.firstOrNull { it.sequence == holeSequence }?.numStrokes(),
                second = team.customPlayingHandicap,
                third = team.customMatchplayHandicap
        )
    }
}
