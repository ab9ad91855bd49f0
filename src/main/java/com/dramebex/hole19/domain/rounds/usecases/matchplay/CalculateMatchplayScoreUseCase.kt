/*
 * Computes a match-play score for the round group stored under a local id. It loads the group,
 * builds two maps from hole sequence to a per-team bundle of labelled player scores plus a
 * conceded flag, and hands both maps to MatchPlayScoreCalculator. Groups whose game mode passes
 * isMatchPlayNew go through the formation builder, which reads the user's team matchup; all other
 * groups go through the legacy builder, which reads the multiplayer rounds and the group's
 * matchPlay record. Both builders turn each hole into a number through scoringModeResult. No state
 * is kept between calls.
 */
package com.dramebex.hole19.domain.rounds.usecases.matchplay

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.mappers.toSimpleHole
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchPlayScoreCalculator
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchPlayScoreCalculator.MatchPlayTeamHoleBundle
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject

class CalculateMatchplayScoreUseCase @Inject constructor(private val roundRepository: RoundRepository) {

    suspend operator fun invoke(localId: Long, forceFinished: Boolean = false): MatchplayScoreBundle {
        // checkNotNull throws IllegalStateException when no group matches localId, so callers get
        // an exception rather than an empty bundle.
        val group = checkNotNull(roundRepository.findRoundGroupByLocalId(localId))
        val startsAt: Int
        val (teamAHoleScores, teamBHoleScores) = group.run {
            if (gameMode.isMatchPlayNew) {
                startsAt = 1
                buildTeamBundlesFromFormation(this)
            } else {
                startsAt = userRound.startingHole
                buildLegacyTeamBundles(this)
            }
        }
        // The hole count always comes from the user round, even when the formation path keyed the
        // maps from the team round. The match is treated as finished when the caller forces it or
        // the user round is closed.
        return MatchPlayScoreCalculator.calculate(
            teamAHoleScores,
            teamBHoleScores,
            group.userRound.holes.size,
            startsAt,
            forceFinished || group.userRound.isClosed()
        )
    }

    /**
     * Builds the hole score bundles for legacy teams.
     */
    private fun buildLegacyTeamBundles(group: RoundGroup): Pair<Map<Int, MatchPlayTeamHoleBundle>, Map<Int, MatchPlayTeamHoleBundle>> {
        val teamAHoleScores = mutableMapOf<Int, MatchPlayTeamHoleBundle>()
        val teamBHoleScores = mutableMapOf<Int, MatchPlayTeamHoleBundle>()

        val mode = group.scoringMode
        val matchplay = group.matchPlay ?: throw IllegalArgumentException("Legacy matchplay data not found")
        val legacyRounds = group.multiplayerRounds

        // Each hole of the user's round yields one entry per team, keyed by hole.sequence. Rounds
        // with no hole at that sequence are dropped by mapNotNull.
        group.userRound.holes.forEach { hole ->
            val teamA = legacyRounds.filter {
                // In foursomes only the round labelled PLAYER_A1 counts for team A; in other modes
                // every round whose label belongs to TEAM_A counts.
                if (group.gameMode == RoundGameMode.FOURSOMES) {
                    it.matchplayPlayerLabel == MatchplayPlayerLabel.PLAYER_A1
                } else {
                    it.matchplayPlayerLabel.teamLabel == MatchplayTeamLabel.TEAM_A
                }
            }.mapNotNull {
                // After this, the user's own score is appended as PLAYER_A1, so in this path the
                // user always plays for team A and team B gets no such entry.
                it.toPlayersAndScores(mode, hole.sequence)
            } + (MatchplayPlayerLabel.PLAYER_A1 to scoringModeResult(hole, mode))

            val teamB = legacyRounds.filter {
                if (group.gameMode == RoundGameMode.FOURSOMES) {
                    it.matchplayPlayerLabel == MatchplayPlayerLabel.PLAYER_B1
                } else {
                    it.matchplayPlayerLabel.teamLabel == MatchplayTeamLabel.TEAM_B
                }
            }.mapNotNull {
                it.toPlayersAndScores(mode, hole.sequence)
            }

            // Concession flags come from the legacy matchPlay record's per-team sets of conceded
            // hole sequences.
            teamAHoleScores[hole.sequence] = MatchPlayTeamHoleBundle(teamA, matchplay.teamAConcededHoles.contains(hole.sequence))
            teamBHoleScores[hole.sequence] = MatchPlayTeamHoleBundle(teamB, matchplay.teamBConcededHoles.contains(hole.sequence))
        }

        return Pair(teamAHoleScores, teamBHoleScores)
    }

    /**
     * Builds the hole score bundles for the new team matchplay format.
     * This is used in team matchplay formation.
     */
    private fun buildTeamBundlesFromFormation(group: RoundGroup): Pair<Map<Int, MatchPlayTeamHoleBundle>, Map<Int, MatchPlayTeamHoleBundle>> {
        val teamAHoleScores = mutableMapOf<Int, MatchPlayTeamHoleBundle>()
        val teamBHoleScores = mutableMapOf<Int, MatchPlayTeamHoleBundle>()

        val mode = group.scoringMode
        val myTeamMatchup = group.userTeamMatchup() ?: throw IllegalArgumentException("User team not found")
        val teamA = myTeamMatchup.teamA
        val teamB = myTeamMatchup.teamB
        // myRound indexes the user's holes by sequence. teamRounds indexes every multiplayer round
        // by creation token and then by sequence; if two rounds share a token, associate keeps the
        // later one.
        val myRound = group.userRound.holes.associateBy { it.sequence }
        val teamRounds = group.multiplayerRounds.associate { round ->
            round.creationToken to round.holes.map { it.toSimpleHole() }.associateBy { it.sequence }
        }
        // Hole keys come from the team A shared round when it exists, otherwise from the user's
        // holes.
        val holeSequence = teamA.teamRound?.holeScores ?: group.userRound.holes
        val teamBased = group.gameMode.isTeamBasedSharedPlay

        // teamBased picks where scores come from: the team's single shared round, or each member's
        // own round.
        holeSequence.map { it.sequence }.forEach { sequence ->
            val teamAScores = if (teamBased) {
                buildScoresForTeamBasedSharedPlay(teamA, sequence, mode)
            } else {
                buildScoresForIndividualPlay(teamA, sequence, mode, myRound, teamRounds, group.userRound.creationToken)
            }
            val teamBScores = if (teamBased) {
                buildScoresForTeamBasedSharedPlay(teamB, sequence, mode)
            } else {
                buildScoresForIndividualPlay(teamB, sequence, mode, myRound, teamRounds, group.userRound.creationToken)
            }
            teamAHoleScores[sequence] = MatchPlayTeamHoleBundle(teamAScores, teamA.hasConcededHole(sequence))
            teamBHoleScores[sequence] = MatchPlayTeamHoleBundle(teamBScores, teamB.hasConcededHole(sequence))
        }

        return Pair(teamAHoleScores, teamBHoleScores)
    }

    /**
     * For individual play, each player's round is used to calculate the team scores.
     * This is applied in team match-play(individual).
     */
    private fun buildScoresForIndividualPlay(
        team: TeamMatchup.Team,
        sequence: Int,
        mode: ScoringMode,
        myRound: Map<Int, Hole<*>>,
        teamRounds: Map<String, Map<Int, Hole<*>>>,
        myRoundToken: String,
    ): List<Pair<MatchplayPlayerLabel, Int?>> {
        // The user's own token reads myRound and other tokens read teamRounds. A token is skipped
        // when its round lacks the hole or when legacyPlayerLabel gives null, so the list can be
        // shorter than the team.
        val teamTokens = team.roundCreationTokens
        return teamTokens.mapNotNull { token ->
            val currentHole = if (token == myRoundToken) {
                myRound[sequence]
            } else {
                teamRounds[token]?.get(sequence)
            }

            // null if the round has no such hole.
            if (currentHole != null) {
                team.legacyPlayerLabel(token)?.let { playerLabel ->
                    playerLabel to scoringModeResult(currentHole, mode)
                }
            } else {
                null
            }
        }
    }

    /**
     * For team-based sharing mode this method extract round info from the team.
     * This is used in team match-play(team-based sharing).
     */
    private fun buildScoresForTeamBasedSharedPlay(
        team: TeamMatchup.Team,
        sequence: Int,
        mode: ScoringMode,
    ): List<Pair<MatchplayPlayerLabel, Int?>> {
        // A team with no shared round contributes an empty list for every hole.
        if (team.teamRound == null) return emptyList()
        val playerLabel = when (team.teamLabel) {
            TeamLabel.TEAM_A -> MatchplayPlayerLabel.PLAYER_A1
            TeamLabel.TEAM_B -> MatchplayPlayerLabel.PLAYER_B1
        }
        // The whole team is represented by one entry, labelled PLAYER_A1 or PLAYER_B1 to match its
        // team label.
        return listOf(playerLabel to scoringModeResult(team.teamRound.getHoleScore(sequence), mode))
    }

    /**
     * Returns null if the hole was not played.
     */
    @VisibleForTesting
    fun scoringModeResult(hole: Hole<*>, scoringMode: ScoringMode): Int? = if (hole.isPlayed) {
        when (scoringMode) {
            ScoringMode.STROKEPLAY -> hole.matchPlayGrossScore()
            ScoringMode.STABLEFORD -> hole.matchPlayNetScore()
        }
    } else {
        null
    }

    private fun MultiplayerRound.toPlayersAndScores(
        mode: ScoringMode,
        holeSequence: Int,
    ): Pair<MatchplayPlayerLabel, Int?>? {
        // With no hole at this sequence the result is null, which makes the caller's mapNotNull
        // drop the round. If several holes share the sequence, the first one is used.
        val hole = holeScores.firstOrNull { it.sequence == holeSequence } ?: return null
        return matchplayPlayerLabel to scoringModeResult(hole, mode)
    }
}
