/*
 * For one MatchupRounds value, streams live MatchupScores into the given collector. It combines
 * the user's score changes on holeSequence with the multiplayer rounds of localRoundId, narrowed
 * to the rounds in this matchup. Teammate and opponent scores are found by creation token, as in
 * RoundRepositoryObserveMatchupScores13. invoke suspends while the combined flow runs. It returns
 * only when both upstream flows complete or the collection is cancelled.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.mappers.toRoundScore
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupRounds
import com.dramebex.hole19.domain.rounds.models.rounds.matchup.MatchupScores
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class RoundRepositoryObserveMatchupScoresFlatMapLatest(private val repository: RoundRepository, private val localRoundId: Long, private val holeSequence: Int): suspend (FlowCollector<MatchupScores>, MatchupRounds) -> Unit {
     override suspend operator fun invoke(collector: FlowCollector<MatchupScores>, teamRounds: MatchupRounds) = run {
         // Creation tokens of every round in the matchup: teammates and opponents
         val formationTokens: Set<String?> = run {
             // The set is typed String? so that null tokens are kept. Building it as a set also
             // collapses duplicate tokens before the opponents are added.
             teamRounds.myTeam.teammates.map(MultiplayerRound::creationToken).toMutableSet().apply {
                // With no opponent, orEmpty adds nothing, so the later filter keeps only teammate
                // rounds.
                addAll(teamRounds.opponent?.rounds?.map(MultiplayerRound::creationToken).orEmpty())

            }
        }

        // combine emits nothing until both flows have produced a value, then rebuilds on each new
        // value from either one. The deduplication compares the per-round stroke list. For
        // example, [4, 5] followed by [4, 5] is suppressed even if other holes changed, while [4,
        // 6], or the same counts in a different round order, passes.
        collector.emitAll(
            combine(
                repository.observeScoreChanges(localRoundId, holeSequence),
                repository
                    .observeMultiplayerRounds(localRoundId)
                    .map { it.filter { it.creationToken in formationTokens} }
                    // Only re-emit when the strokes on this hole change
                    .distinctUntilChangedBy { mpRounds -> mpRounds.map { it.getHole(holeSequence).numStrokes() } }
            )  { score, multiplayerRounds ->
                MatchupScores(
                    myTeam = MatchupScores.MyTeamScore(
                        myScores = score,
                        teammateScores = teamRounds.myTeam.teammates.mapNotNull { round ->
                            multiplayerRounds.firstOrNull { mpRound -> mpRound.creationToken == round.creationToken }?.toRoundScore(score.scoringMode)
                        }
                    ),
                    opponentTeam = teamRounds.opponent?.rounds?.mapNotNull { round ->
                        multiplayerRounds.firstOrNull { mpRound -> mpRound.creationToken == round.creationToken }?.toRoundScore(score.scoringMode)
                    },
                    isMatchplay = teamRounds.isMatchplay,
                    isUserTeamA = teamRounds.myTeam.teamLabel == TeamLabel.TEAM_A
                )
            }
        )
    }
}
