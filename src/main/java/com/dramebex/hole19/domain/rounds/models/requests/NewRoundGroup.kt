/*
 * Turns round setup data into a NewRoundGroup request and defines that request's model.
 * toNewRoundGroup gives each player one generated id. That id is the round creation token, and it
 * links the player's round to formations, team matchups and the legacy match play teams that
 * createMatchPlayData builds. The computed members read rounds and handicaps back from the model
 * by that token.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.toNewRound
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.shared.domain.resolveEffectivePlayingHandicap
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import java.time.OffsetDateTime

/**
 * Returns null unless the mode is match play. Otherwise every player needs a playerLabel and an
 * entry in roundIdsPerPlayerId, and both team A and team B need at least one player, or this
 * throws.
 */
internal fun createMatchPlayData(
    data: NewRoundData,
    allPlayers: List<EditableRoundPlayer>,
    roundIdsPerPlayerId: Map<EditableRoundPlayer, String>,
): NewRoundGroup.MatchPlayData? {
    if (data.roundGameMode.isMatchPlay().not()) return null

    // Players are grouped by the team of their player label; a null label throws
    // IllegalArgumentException.
    val teamsWithPlayers = allPlayers.groupBy { requireNotNull(it.playerLabel) { "Match play requires a playerLabel to be set" }.teamLabel }
    val newTeams = teamsWithPlayers.map { (teamLabel, newPlayersInTeam) ->
        val teamName = when {
            teamLabel.isTeamA() -> data.teamAName
            teamLabel.isTeamB() -> data.teamBName
            else -> null
        }
        // Each match play player keeps its round id as creationToken so it can be matched to its
        // round; the !! throws if the map has no id for it.
        val newMatchPlayPlayers = newPlayersInTeam.map {
            NewRoundGroup.MatchPlayData.Player(
                playerLabel = it.playerLabel,
                matchPlayHandicap = it.matchPlayHandicap,
                customMatchPlayHandicap = it.customMatchPlayHandicap,
                creationToken = roundIdsPerPlayerId[it]!!,
            )
        }
        teamLabel to NewRoundGroup.MatchPlayData.Team(
            id = data.uniqueIdentifierProvider.generate(),
            teamLabel = teamLabel,
            customTeamName = teamName,
            players = newMatchPlayPlayers,
        )
    }.toMap()

    // first throws NoSuchElementException when no player carries a team A label, and likewise for
    // team B on the next line.
    val teamA = newTeams.entries.first { it.key.isTeamA() }.value
    val teamB = newTeams.entries.first { it.key.isTeamB() }.value
    return NewRoundGroup.MatchPlayData(teamA = teamA, teamB = teamB)
}

fun NewRoundData.toNewRoundGroup(courseVersion: CourseVersion): NewRoundGroup {
    val allPlayers = groupedPlayers.flatMap { it.players }
    // One fresh id per player; associateWith keeps player order, and these ids become the round
    // creation tokens used throughout the request.
    val idsPerPlayer: Map<EditableRoundPlayer, String> = allPlayers.associateWith {
        uniqueIdentifierProvider.generate()
    }
    // The !! holds because every player in allPlayers was just given an id.
    val rounds = allPlayers.map { player -> player.toNewRound(idsPerPlayer[player]!!, courseVersion) }
    // The new match play mode builds no separate team data, because handicaps are then read from
    // the rounds themselves. In any other mode, createMatchPlayData still returns null unless the
    // mode is match play.
    val matchPlayData = if (roundGameMode.isMatchPlayNew) {
        null
    } else {
        createMatchPlayData(this, allPlayers, idsPerPlayer)
    }

    // Holds the ScoringMode derived from the isStableford flag, which is passed on below as
    // scoringMode.
    val isStableford = ScoringMode.getScoringMode(isStableford = isStableford)

    val settings = RoundSettings(
        inputMode = inputMode,
        trackFitnessData = trackFitnessData,
        privateMode = privateMode,
        healthConnectSync = healthConnectSync,
        scoringMode = isStableford,
        gameMode = roundGameMode,
        isHCP = isHCP,
        handicapPercentage = handicapPercentage,
        startType = startType,
        distanceUnit = distanceUnit,
        handicapSystem = handicapSystem,
        scheduledTo = scheduledTo,
    )

    // Formations are built only for social rounds and are null otherwise. There is one formation
    // per player group, carrying that group's round ids, and mapNotNull leaves out any player
    // without an id. roundGroupStatus is Scheduled only when scheduledTo is set.
    return NewRoundGroup(
        roundGroupName = roundGroupName,
        roundGroupCreationToken = roundGroupCreationToken,
        course = NewRoundGroup.Course(
            publicId = coursePublicId,
            versionPublicId = courseVersionPublicId,
        ),
        roundFormations = groupedPlayers
            .takeIf { RoundUtils.isSocialRound(roundGameMode, inputMode) }
            ?.map { group ->
                NewRoundGroup.Formation(
                    matchup = groupedPlayers.takeIf { roundGameMode.isTeamBased() }?.let {
                        // Team-based social rounds must have exactly one player per group; any
                        // other size throws IllegalArgumentException.
                        require(group.players.size == 1) { "We should only have the main player in a team formation group" }
                        val teamALabel = TeamLabel.TEAM_A
                        val teamBLabel = TeamLabel.TEAM_B
                        // Team A gets the first generated id, which belongs to the first player of
                        // the first group because the map keeps insertion order. Team B starts
                        // with no rounds, and both team names take isMatchPlayNew as their match
                        // play flag.
                        NewRoundGroup.TeamMatchup(
                            teamA = NewRoundGroup.Team(
                                creationToken = uniqueIdentifierProvider.generate(),
                                roundCreationTokens = listOf(idsPerPlayer.values.first()),
                                teamName = teamALabel.teamName(isMatchPlay = roundGameMode.isMatchPlayNew),
                                teamLabel = teamALabel,
                            ),
                            teamB = NewRoundGroup.Team(
                                creationToken = uniqueIdentifierProvider.generate(),
                                roundCreationTokens = emptyList(),
                                teamName = teamBLabel.teamName(isMatchPlay = roundGameMode.isMatchPlayNew),
                                teamLabel = teamBLabel,
                            ),
                        )
                    },
                    creationToken = uniqueIdentifierProvider.generate(),
                    roundCreationTokens = group.players.mapNotNull { player -> idsPerPlayer[player] },
                )
            },
        rounds = rounds,
        roundSettings = settings,
        matchPlayData = matchPlayData,
        roundGroupStatus = if (scheduledTo != null) RoundGroupStatus.Scheduled else null,
    )
}

data class NewRoundGroup(
    val roundGroupName: String?,
    val roundGroupCreationToken: String,
    val rounds: List<Round>,
    val roundSettings: RoundSettings,
    val course: Course,
    val roundFormations: List<Formation>?,
    val matchPlayData: MatchPlayData?,
    val roundGroupStatus: RoundGroupStatus?,
) {
    data class Course(
        val publicId: String,
        val versionPublicId: String,
    )

    /**
     * Shared per-player round data. Multiplayer adds the player's identity and profile fields,
     * while Main carries only the shared ones and, as a plain class, has no generated equals or
     * copy.
     */
    abstract class Round(
        open val roundCreationToken: String,
        open val isSyncedToServer: Boolean,
        open val handicap: Float?,
        open val tee: CourseTee,
        open val userPublicId: String?,
        open val playingHandicap: Int,
        open val matchplayHandicap: Int?,
        open val customMatchplayHandicap: Int?,
    ) {

        data class Multiplayer(
            val name: String,
            val avatarUrl: String?,
            val email: String?,
            val guestLocalId: Long?,
            val country: String?,
            val serverId: Long?,
            val publicId: String?,
            val endedAt: OffsetDateTime?,
            override val roundCreationToken: String,
            override val isSyncedToServer: Boolean,
            override val handicap: Float?,
            override val tee: CourseTee,
            override val userPublicId: String?,
            override val playingHandicap: Int,
            override val matchplayHandicap: Int?,
            override val customMatchplayHandicap: Int?,
        ) : Round(
            roundCreationToken,
            isSyncedToServer,
            handicap,
            tee,
            userPublicId,
            playingHandicap,
            matchplayHandicap,
            customMatchplayHandicap
        )

        class Main(
            roundCreationToken: String,
            isSyncedToServer: Boolean,
            handicap: Float?,
            tee: CourseTee,
            userPublicId: String?,
            playingHandicap: Int,
            matchplayHandicap: Int?,
            customMatchplayHandicap: Int?,
        ) : Round(
            roundCreationToken,
            isSyncedToServer,
            handicap,
            tee,
            userPublicId,
            playingHandicap,
            matchplayHandicap,
            customMatchplayHandicap
        )

        /**
         * Passes the base playing handicap, the match play handicap and its custom override to
         * resolveEffectivePlayingHandicap, with isMatchplay as its enabled argument.
         */
        fun effectivePlayingHandicap(isMatchplay: Boolean): Int {
            return resolveEffectivePlayingHandicap(
                base = playingHandicap,
                handicap = matchplayHandicap,
                overrideHandicap = customMatchplayHandicap,
                enabled = isMatchplay
            )
        }
    }

    data class Formation(
        val creationToken: String,
        val roundCreationTokens: List<String>,
        val matchup: TeamMatchup?
    )

    data class Team(
        val creationToken: String,
        val roundCreationTokens: List<String>,
        val teamName: String,
        val teamLabel: TeamLabel
    )

    data class TeamMatchup(
        val teamA: Team,
        val teamB: Team
    )

    data class MatchPlayData(
        val teamA: Team,
        val teamB: Team
    ) {

        /**
         * Lists team A's players, then team B's, built on first access and then reused; since it
         * is not a constructor property, it takes no part in equals.
         */
        val allPlayers: List<Player> by lazy {
            teamA.players + teamB.players
        }

        /**
         * Returns the first player with this creation token, or null when none matches.
         */
        fun findPlayerByToken(creationToken: String) : Player?{
            return allPlayers.firstOrNull { it.creationToken == creationToken }
        }

        data class Team(
            val id: String,
            val teamLabel: MatchplayTeamLabel,
            val customTeamName: String?,
            val players: List<Player>,
        )

        data class Player(
            val playerLabel: MatchplayPlayerLabel?,
            val matchPlayHandicap: Int?,
            val customMatchPlayHandicap: Int?,
            val creationToken: String
        )
    }

    /**
     * Filtered again on each read and kept in the order of rounds.
     */
    val multiplayerRounds: List<Round.Multiplayer>
        get() {
            return rounds.filterIsInstance<Round.Multiplayer>()
        }

    /**
     * Throws NoSuchElementException when rounds holds no Main round; if there are several, the
     * first is used.
     */
    val userRound: Round.Main
        get() {
            return rounds.filterIsInstance<Round.Main>().first()
        }

    val isMatchplay: Boolean
        get() {
            return roundSettings.gameMode.isMatchPlay()
        }

    val isMatchplayNew: Boolean
        get() {
            return roundSettings.gameMode.isMatchPlayNew
        }

    /**
     * Looks up a handicap by round creation token and returns null when nothing matches.
     */
    fun getMatchPlayHandicap(roundCreationToken: String): Int?{
        // The new mode reads the round, with the custom value winning: custom 5 and base 8 give 5,
        // while custom null and base 8 give 8. The legacy branch reads only matchPlayHandicap.
        return if(roundSettings.gameMode.isMatchPlayNew){
            val round = rounds.firstOrNull { it.roundCreationToken == roundCreationToken }
            round?.customMatchplayHandicap ?: round?.matchplayHandicap
        }else{
            matchPlayData?.findPlayerByToken(roundCreationToken)?.matchPlayHandicap
        }
    }
}
