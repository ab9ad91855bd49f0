/*
 * Models a two-team matchplay pairing. TeamMatchup holds teams A and B. Each Team lists its
 * players' round creation tokens and may carry a TeamRound with the shared tee, hole scores and
 * handicaps. The lookups find a team by its own token, its label or a member round token. The
 * extension functions return updated copies: recalculateTeamRound derives a team's playing
 * handicap and tee from a RoundGroup, and recalculateMatchplayHandicaps feeds both teams'
 * resulting playing handicaps into the matchplay calculation, so it sees fresh values only if run
 * after the team rounds are recalculated.
 */
package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.domain.rounds.models.RoundScoreCalculator
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import java.io.Serializable
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay

data class TeamMatchup(val teamA: Team, val teamB: Team) : Serializable {

    /**
     * Order is always A then B, so the firstOrNull lookups below return teamA when both teams
     * would match.
     */
    val teams: List<Team> by lazy { listOf(teamA, teamB) }

    /**
     * A null token matches neither team, because the token lists hold only non-null strings.
     */
    fun containsRound(roundCreationToken: String?): Boolean =
        teamA.roundCreationTokens.contains(roundCreationToken) || teamB.roundCreationTokens.contains(roundCreationToken)

    fun findTeam(teamCreationToken: String): TeamMatchup.Team? = when {
        teamA.creationToken == teamCreationToken -> teamA
        teamB.creationToken == teamCreationToken -> teamB
        else -> null
    }

    fun findTeamByLabel(teamLabel: TeamLabel): TeamMatchup.Team? = teams.firstOrNull { it.teamLabel == teamLabel }

    fun findTeamByRoundCreationToken(roundCreationToken: String): TeamMatchup.Team? =
        teams.firstOrNull { it.roundCreationTokens.contains(roundCreationToken) }

    /**
     * Only teamA is checked, so a token found in neither team is treated as teamB's, with teamA as
     * the opponent.
     */
    fun getUserAndOpponentTeams(userCreationToken: String): Pair<TeamMatchup.Team, TeamMatchup.Team> {
        val userTeam = when {
            teamA.roundCreationTokens.contains(userCreationToken) -> teamA
            else -> teamB
        }
        val opponentTeam = if (userTeam == teamA) teamB else teamA
        return Pair(userTeam, opponentTeam)
    }

    fun legacyPlayerLabel(creationToken: String): MatchplayPlayerLabel? =
        findTeamByRoundCreationToken(creationToken)?.legacyPlayerLabel(creationToken)

    data class TeamRound(
        val publicId: String?,
        val teeName: String,
        val customPlayingHandicap: Int?,
        val customMatchplayHandicap: Int? = null,
        override val holeScores: List<Hole.Simple>,
        val calculatedPlayingHandicap: Int,
        val calculatedMatchplayHandicap: Int? = null
    ) : RoundScoreCalculator, Serializable {

        // Custom handicaps take precedence over the calculated ones
        val playingHandicap: Int =
            customPlayingHandicap ?: calculatedPlayingHandicap

        // Null only when neither a custom nor a calculated matchplay handicap is set.
        val matchplayHandicap: Int? =
            customMatchplayHandicap ?: calculatedMatchplayHandicap

        // Combines the playing handicap, the possibly null matchplay handicap and the flag through
        // the shared resolver.
        fun effectivePlayingHandicap(scoreVariationFlag: Boolean): Int = resolveEffectivePlayingHandicap(
            base = this.playingHandicap,
            handicap = matchplayHandicap,
            enabled = scoreVariationFlag
        )

        // The tee is looked up by name in the given course version.
        fun getTeamTee(courseVersion: CourseVersion): CourseTee =
            courseVersion.findTeeByName(teeName)
    }

    data class Team(
        val creationToken: String,
        val teamName: String,
        val roundCreationTokens: List<String>,
        val teamLabel: TeamLabel,
        val teamRound: TeamRound?,
        val concededHoleSequences: Set<Int> = emptySet()
    ) : Serializable {

        /**
         * Holds the hole sequence numbers this team has conceded.
         */
        fun hasConcededHole(sequence: Int): Boolean = concededHoleSequences.contains(sequence)

        /**
         * The token's position in roundCreationTokens picks the label. Index 0 is player 1 and any
         * later index is player 2. For example, a token at index 1 in team B gives PLAYER_B2. Any
         * label other than TEAM_A maps to the B labels.
         */
        fun legacyPlayerLabel(creationToken: String): MatchplayPlayerLabel? {
            val index = roundCreationTokens.indexOf(creationToken)
            if (index == -1) return null
            return if (teamLabel == TeamLabel.TEAM_A) {
                if (index == 0) MatchplayPlayerLabel.PLAYER_A1 else MatchplayPlayerLabel.PLAYER_A2
            } else {
                if (index == 0) MatchplayPlayerLabel.PLAYER_B1 else MatchplayPlayerLabel.PLAYER_B2
            }
        }

        fun size() = roundCreationTokens.size
    }

    companion object {
        const val REQUIRED_TEAMS_FOR_MATCHUP = 2
    }
}

/**
 * Only team-based shared matchplay modes get new matchplay handicaps. Other modes return the same
 * instance.
 */
fun TeamMatchup.recalculateMatchplayHandicaps(gameMode: RoundGameMode): TeamMatchup {
    if (!gameMode.isMatchplayTeamBasedSharedPlay) return this

    // Teams without a TeamRound are left out. The result is keyed by team label, so a label
    // missing from it stores a null calculated matchplay handicap.
    val handicaps = teams
        .mapNotNull { team ->
            team.teamRound?.let { tr ->
                GolfUtils.PlayerWithHandicap(team.teamLabel, tr.playingHandicap)
            }
        }
        .let(GolfUtils::calculateMatchPlayHandicaps)

    // A team without a TeamRound is kept as it is.
    return copy(
        teamA = teamA.teamRound?.let {
            teamA.copy(teamRound = it.copy(calculatedMatchplayHandicap = handicaps[teamA.teamLabel]))
        } ?: teamA,
        teamB = teamB.teamRound?.let {
            teamB.copy(teamRound = it.copy(calculatedMatchplayHandicap = handicaps[teamB.teamLabel]))
        } ?: teamB,
    )
}

/**
 * Gathers the playing handicap and tee of each member round. The user round comes first when it
 * belongs to this team, followed by the matching multiplayer rounds. These are combined into the
 * team's handicap and shared tee. If the team has no TeamRound, or either combined value is null,
 * the team is returned unchanged.
 */
fun TeamMatchup.Team.recalculateTeamRound(roundGroup: RoundGroup): TeamMatchup.Team {
    teamRound?.let { tr ->
        val handicaps = mutableListOf<Int>()
        val tees = mutableListOf<CourseTee>()
        if (roundCreationTokens.contains(roundGroup.userRound.creationToken)) {
            handicaps.add(roundGroup.userRound.playingHandicap)
            tees.add(roundGroup.userRound.tee)
        }
        roundGroup.multiplayerRounds.filter { roundCreationTokens.contains(it.creationToken) }
            .forEach {
                handicaps.add(it.playingHandicap)
                // Multiplayer rounds carry a tee id, so their tee comes from the group's course
                // version. The user round supplies its tee directly.
                tees.add(roundGroup.courseVersion.getTee(it.teeId))
            }

        val handicap = GolfUtils.calculateTeamPlayingHandicap(roundGroup.gameMode, handicaps)
        val tee = GolfUtils.getSharedRoundTee(tees)
        if (handicap != null && tee != null) {
            return this.copy(
                teamRound = tr.copy(
                    calculatedPlayingHandicap = handicap,
                    teeName = tee.name,
                )
            )
        }
    }

    return this
}
