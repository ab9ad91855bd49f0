/*
 * Streams live team scores for one hole of a matchup. It watches the local round and keeps only
 * changes to its scoring key. It also watches the user's formation and keeps only changes to the
 * teams' scores on that hole or their custom handicaps. It then combines the latest of both and
 * maps each pair to TeamMatchupScores.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.TeamMatchupScores

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

class SharedMatchupFlatMapLatest(private val repository: RoundRepository, private val localRoundId: Long, private val holeSequence: Int){
    suspend operator fun invoke(collector: FlowCollector<TeamMatchupScores?>, value: MatchupRounds){
        // Section is scored based on the score keys of the localRound...
        val scoreChanges = ScoringModeFlow(repository.roundDataSource.observe(localRoundId).distinctUntilChangedBy(ScoreChangesKeyMapper(holeSequence)))
        // and the formation handicap's for the *whole* formation! (not just localUser)
        val formationHandicaps = repository.observeUserFormation(localRoundId,true).filterNotNull().distinctUntilChangedBy(FormationHandicapMapper(holeSequence))
        // combine waits for one value from each source before its first emission, then emits again
        // with the latest pair whenever either source changes. emitAll suspends here until that
        // flow ends or collection is cancelled.
        collector.emitAll(
            combine(scoreChanges, FormationTeamsFlow(formationHandicaps)) { mode, formation ->
                TeamMatchupScoresMapper(value)(mode, formation)
            }
        )
    }
}
