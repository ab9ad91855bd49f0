/*
 * Builds a round's leaderboard either from locally stored round data or from a server response
 * fetched by group slug. On the local path, leaderboard(round) handles new match play separately.
 * For other modes it gathers one entry per player, and getLeaderboardEntry turns those entries
 * into a Team or Individual leaderboard by game mode. Team entries come from the better-ball
 * calculator or from shared team rounds for scramble and alternate shot. The remote path maps the
 * API response to RemoteLeaderboard, and getLeaderboard(RemoteLeaderboard) sends it through the
 * same selection, while observeLeaderboard recomputes the local leaderboard whenever stored data
 * changes.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.MultiplayerRoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.RoundPlayerDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.models.response.rounds.RoundFormationResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundLeaderboardResponse
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.gamemodes.BetterBallLeaderboardCalculator
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.rounds.models.leaderboard.LeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.leaderboard.RemoteLeaderboard
import com.dramebex.hole19.domain.rounds.models.leaderboard.TeamLeaderboardEntry
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.models.toMatchplayLeaderboardRanking
import com.dramebex.hole19.domain.rounds.usecases.GetMatchplayDataUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundScorecardUseCase
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Keeps no mutable state of its own: every call reads through the injected data sources,
 * repositories and API, so results always reflect what those return at call time.
 */
class LeaderboardRepository @Inject constructor(
    private val roundDataSource: RoundDataSource,
    private val multiplayerRoundDataSource: MultiplayerRoundDataSource,
    private val roundPlayerDataSource: RoundPlayerDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val roundsAPIV4: RoundsAPIV4,
    private val betterBallCalculator: BetterBallLeaderboardCalculator,
    private val roundRepository: RoundRepository,
    private val getRoundScorecardUseCase: GetRoundScorecardUseCase,
    private val getMatchplayDataUseCase: GetMatchplayDataUseCase,
) {

    /**
     * Derives leaderboard entries based on the provided [entries], [gameMode], [scoringMode], and
     * optionally [matchTeams] for team-based game modes.
     */
    private fun getLeaderboardEntry(
        entries: List<LeaderboardEntry>,
        gameMode: RoundGameMode,
        scoringMode: ScoringMode,
        matchTeams: List<TeamMatchup>
    ): Leaderboard {
        // The team check runs first, so a team-based mode that is not new match play gets a Team
        // leaderboard even if isGeneralPlay would also hold for it; new match play and any other
        // mode that is not general play throw IllegalStateException.
        return when {
            (gameMode.isTeamBased() && !gameMode.isMatchPlayNew) -> {
                // Team entries for all matchups are concatenated in matchup order; with no
                // matchups the result is still a Team leaderboard, just with an empty team list.
                Leaderboard.Team(
                    entries = entries,
                    scoringMode = scoringMode,
                    teamEntries = matchTeams.flatMap { matchup ->
                        toTeamEntries(
                            matchup = matchup,
                            entries = entries,
                            gameMode = gameMode
                        )
                    }
                )
            }

            gameMode.isGeneralPlay -> {
                Leaderboard.Individual(
                    entries = entries,
                    scoringMode = scoringMode
                )
            }

            else -> error("Unsupported Leaderboard Game Mode: $gameMode")
        }
    }

    /**
     * Reads the round's mode once and branches: new match play yields a Matchplay leaderboard from
     * the scorecard, and every other mode yields per-player entries for getLeaderboardEntry.
     */
    suspend fun leaderboard(
        round: RoundRealm
    ): Leaderboard {
        val gameMode = round.roundGameMode
        val isNewMatchPlay = gameMode.isMatchPlayNew
        val scoringMode = round.scoringMode

        // The round group is only looked up for team-based modes; otherwise it stays null, which
        // later makes matchTeams empty and leaves new match play without a formation.
        val group: RoundGroup? = if (gameMode.isTeamBased()) {
            roundRepository.findRoundGroupByLocalId(round.localId)
        } else {
            null
        }

        return if (isNewMatchPlay) {
            val scorecard = getRoundScorecardUseCase(round.localId, false)
            // Throws IllegalArgumentException when no group or formation exists, and the
            // final-score assertion on the next line throws if the scorecard has no match-play
            // final score.
            val formation = requireNotNull(group?.userFormation) { "User formation must exist for matchplay rounds" }
            val data = getMatchplayDataUseCase(formation, scorecard.matchplayFinalScore!!)
            Leaderboard.Matchplay(
                scorecard = scorecard,
                leaderboardRanking = data.toMatchplayLeaderboardRanking()
            )
        } else {
            val user = userAccountRepository.getUserAccount()
            // Each entry's tee is resolved by name on this one course version, both for the user's
            // round and for every multiplayer round.
            val courseVersion = courseVersionRepository.findByServerId(round.courseVersionPublicId)
            val userEntry = LeaderboardEntry(
                round = round,
                userAccount = user,
                tee = courseVersion.findTeeByName(round.tee.name)
            )

            // The user's own entry goes after the other players' entries
            val entries = multiplayerRoundDataSource.findByRound(round.localId).map { userRound: MultiplayerRoundRealm ->
                val player = roundPlayerDataSource.find(userRound.roundPlayerId)
                // One entry per stored multiplayer round, each paired with its player record; with
                // three multiplayer rounds the list ends up with four entries, the user's being
                // the fourth.
                LeaderboardEntry(
                    mpRound = userRound,
                    player = player,
                    tee = courseVersion.findTeeByName(userRound.teeName),
                    scoringMode = scoringMode
                )
            } + userEntry

            // Formations without a matchup are dropped, so a team-based round with no group or no
            // matchups gives a Team leaderboard with no team entries.
            getLeaderboardEntry(
                entries = entries,
                gameMode = round.roundGameMode,
                scoringMode = scoringMode,
                matchTeams = group?.roundFormations?.mapNotNull { it.matchup } ?: emptyList()
            )
        }
    }

    /**
     * Throws IllegalArgumentException for an unknown game mode, and an empty name becomes null.
     * Team rounds are keyed by creation token; if two share a token, associateBy keeps the last
     * one.
     */
    private fun RoundLeaderboardResponse.toDomain(): RemoteLeaderboard {
        val gameMode = RoundGameMode.fromType(multiplayerGameMode)
            ?: throw IllegalArgumentException("Unknown multiplayer game mode: $multiplayerGameMode")

        val teamRoundsByToken: Map<String, RoundLeaderboardResponse.TeamRound> = teamRounds.associateBy { it.creationToken }

        return RemoteLeaderboard(
            name = name.takeIf { this.name.isNotEmpty() },
            courseName = course.name,
            coursePathName = course.pathName,
            status = RemoteLeaderboard.Status.fromString(status),
            entries = rounds.map { LeaderboardEntry(it, scoringMode) },
            gameMode = gameMode,
            scoringMode = ScoringMode.fromTypeOrDefault(scoringMode),
            matchups = formations
                .mapNotNull { formation ->
                    when (formation.teams?.size == 2) {
                        // Only formations with exactly two teams become matchups, the first
                        // labelled TEAM_A and the second TEAM_B; a formation with null teams or
                        // with one or three teams is skipped.
                        true -> TeamMatchup(
                            teamA = formation.teams.get(0).toMatchupTeam(TeamLabel.TEAM_A, teamRoundsByToken),
                            teamB = formation.teams.get(1).toMatchupTeam(TeamLabel.TEAM_B, teamRoundsByToken),
                        )

                        else -> null
                    }
                }
        )
    }

    /**
     * Returns null when the team has no team round, so such a team simply disappears from the
     * leaderboard.
     */
    private fun toSharedTeamLeaderboardEntry(
        team: TeamMatchup.Team,
        entries: List<LeaderboardEntry>,
        gameMode: RoundGameMode
    ): TeamLeaderboardEntry.SharedTeam? {

        val teamRound = team.teamRound ?: return null
        // The main player's entry decides isMyTeam: the flag is true only when that entry's
        // creation token is among the team's tokens.
        val entry = entries.firstOrNull { it.player.isMainPlayer }

        // Team members are the entries whose creation token belongs to the team, kept in the order
        // of the entries list.
        val teamEntries = entries.filter {
            team.roundCreationTokens.contains(it.roundCreationToken)
        }

        val scores = teamRound.totalOfStrokePlayScores
        val stableford = teamRound.totalOfStablefordScores

        val thru = teamRound.thru

        val myTeam = team.roundCreationTokens.contains(entry?.roundCreationToken)

        return TeamLeaderboardEntry.SharedTeam(
            team = team,
            strokePlayTotalScores = scores,
            stablefordTotalScores = stableford,
            holeScores = teamRound.holeScores,
            thru = thru,
            gameMode = gameMode,
            handicap = teamRound.playingHandicap,
            isMyTeam = myTeam,
            players = teamEntries.map { entry ->
                TeamLeaderboardEntry.SharedTeam.Player(
                    publicId = entry.player.publicId,
                    name = entry.player.name,
                )
            }
        )
    }

    private fun toTeamEntries(
        matchup: TeamMatchup,
        entries: List<LeaderboardEntry>,
        gameMode: RoundGameMode
    ): List<TeamLeaderboardEntry> {
        // Better ball delegates to the calculator; scramble and alternate shot give zero to two
        // shared-team entries, skipping teams without a team round; any other mode throws
        // IllegalStateException.
        return when (gameMode) {
            RoundGameMode.BETTER_BALL -> betterBallCalculator.calculate(entries, matchup)
            RoundGameMode.SCRAMBLE,
            RoundGameMode.ALTERNATE_SHOT -> listOfNotNull(
                toSharedTeamLeaderboardEntry(matchup.teamA, entries, gameMode),
                toSharedTeamLeaderboardEntry(matchup.teamB, entries, gameMode),
            )

            else -> error("Team entries are not supported in: $gameMode")
        }
    }

    /**
     * Bundles the team round's four Stableford totals into the same Scores shape used for
     * individual entries.
     */
    private val TeamMatchup.TeamRound.totalOfStablefordScores
        get(): LeaderboardEntry.Scores {
            return LeaderboardEntry.Scores(
                grossScore = stablefordGrossScore(),
                netScore = stablefordNetScore(),
                grossToPar = stablefordGrossToPar(),
                netToPar = stablefordNetToPar(),
            )
        }

    /**
     * Same as the Stableford bundle, but built from the stroke-play totals.
     */
    private val TeamMatchup.TeamRound.totalOfStrokePlayScores
        get(): LeaderboardEntry.Scores {
            return LeaderboardEntry.Scores(
                grossScore = strokePlayGrossScore(),
                netScore = strokePlayNetScore(),
                grossToPar = strokePlayGrossToPar(),
                netToPar = strokePlayNetToPar(),
            )
        }

    suspend fun fetch(roundGroupSlug: String): RemoteLeaderboard {
        val leaderboard = roundsAPIV4.fetchLeaderboard(roundGroupSlug)
        return leaderboard.toDomain()
    }

    /**
     * Null matchups are treated as none, so the remote and local paths share one selection rule.
     */
    fun getLeaderboard(leaderboard: RemoteLeaderboard): Leaderboard {
        return getLeaderboardEntry(
            entries = leaderboard.entries,
            gameMode = leaderboard.gameMode,
            scoringMode = leaderboard.scoringMode,
            matchTeams = leaderboard.matchups ?: emptyList()
        )
    }

    /**
     * The mode check mirrors the Team branch in getLeaderboardEntry. Any other mode returns null
     * without loading anything, as does a leaderboard with no entry flagged as the user's team.
     */
    suspend fun getMyTeamEntry(round: UserRound): TeamLeaderboardEntry? {
        if (!(round.roundGameMode.isTeamBased() && !round.roundGameMode.isMatchPlayNew)) return null
        val leaderboard = getLeaderboard(round.localId)
        return (leaderboard as? Leaderboard.Team)
            ?.teamEntries?.firstOrNull { it.isMyTeam }
    }

    /**
     * combine emits only after both flows have emitted, then again whenever either one does. The
     * multiplayer rounds value is ignored and serves only as a trigger: leaderboard re-reads
     * everything from the data sources. Equal consecutive leaderboards are suppressed.
     */
    fun observeLeaderboard(localId: Long): Flow<Leaderboard> {
        return combine(
            roundDataSource.observe(localId),
            multiplayerRoundDataSource.observeRounds(localId)
        ) { round, _ -> round }
            .map { leaderboard(it) }
            .distinctUntilChanged()
    }

    /**
     * Loads the stored round by local id and builds its leaderboard through the same path as
     * observeLeaderboard.
     */
    suspend fun getLeaderboard(localId: Long): Leaderboard? {
        return leaderboard(roundDataSource.find(localId))
    }
}
