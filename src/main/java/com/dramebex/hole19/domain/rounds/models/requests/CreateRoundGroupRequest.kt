/*
 * Converts round setup data into one request that creates a whole group of rounds. Each player is
 * given a single generated public id up front, and the round, match-play team entry and formation
 * all reuse that id, so they reference each other. Match-play teams and formations are included
 * only when the game mode calls for them.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.setup.players.toRoundRequest
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.domain.models.isMatchPlay
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay
import java.time.OffsetDateTime

fun NewRoundData.toCreateRoundGroupRequest(courseVersion: CourseVersion): CreateRoundGroupRequest {
    val allPlayers = groupedPlayers.flatMap { it.players }
    // associateWith keys the map by the player object, so players that are equal under equals()
    // collapse into one entry and share one id.
    val playerIdentifiers = allPlayers.associateWith { uniqueIdentifierProvider.generate() }

    // Every element of allPlayers is a key of playerIdentifiers, so this !! lookup cannot fail.
    val roundRequests = allPlayers.map { player ->
        player.toRoundRequest(playerIdentifiers[player]!!, courseVersion)
    }

    val matchPlay = if (roundGameMode.isMatchPlay()) {
        val teamRoundPlayers = allPlayers.groupBy {
            // requireNotNull throws IllegalArgumentException for any player without a playerLabel,
            // so match-play setup must label every player first.
            requireNotNull(it.playerLabel) { "Match play requires a playerLabel to be set" }.teamLabel
        }

        val teams = teamRoundPlayers.mapValues { (teamLabel, players) ->
            CreateRoundGroupRequest.MatchPlayData.Team(
                id = uniqueIdentifierProvider.generate(),
                teamLabel = teamLabel,
                customTeamName = when {
                    // Only the team A and team B labels receive the entered team names; any other
                    // label gets a null name.
                    teamLabel.isTeamA -> teamAName
                    teamLabel.isTeamB -> teamBName
                    else -> null
                },
                players = players.map { player ->
                    CreateRoundGroupRequest.MatchPlayData.Player(
                        playerLabel = player.playerLabel,
                        matchPlayHandicap = player.matchPlayHandicap,
                        creationToken = playerIdentifiers[player]!!
                    )
                }
            )
        }

        // first throws NoSuchElementException unless at least one player sits in team A and one in
        // team B; players under any other label are left out.
        CreateRoundGroupRequest.MatchPlayData(
            teamA = teams.entries.first { it.key.isTeamA }.value,
            teamB = teams.entries.first { it.key.isTeamB }.value
        )
    } else null

    // Formations are sent only when hasPlayerFormations holds for this game mode and input mode,
    // otherwise the field is null; each formation also gets its own fresh id.
    return CreateRoundGroupRequest(
        roundGroupCreationToken = roundGroupCreationToken,
        roundGroupName = roundGroupName,
        rounds = roundRequests,
        roundSettings = CreateRoundGroupRequest.RoundSettings(
            inputMode = inputMode,
            trackFitnessData = trackFitnessData,
            healthConnectSync = healthConnectSync,
            scoringMode = ScoringMode.getScoringMode(isStableford),
            distanceUnit = distanceUnit,
            handicapSystem = handicapSystem,
            gameMode = roundGameMode,
            isHCP = isHCP,
            handicapPercentage = handicapPercentage,
            scheduledTo = scheduledTo,
            // The setup data holds no last known location.
            lastUserKnownLocation = null,
        ),
        course = CreateRoundGroupRequest.Course(
            publicId = coursePublicId,
            versionPublicId = courseVersionPublicId,
        ),
        roundFormations = groupedPlayers
            .takeIf { roundGameMode.hasPlayerFormations(inputMode) }
            ?.map { group ->
                CreateRoundGroupRequest.RoundFormation(
                    creationToken = uniqueIdentifierProvider.generate(),
                    roundCreationTokens = group.players
                        .mapNotNull { playerIdentifiers[it] }
                )
            },
        matchPlayData = matchPlay
    )
}

/*
 * Holds everything needed to create a group of rounds in one request: the rounds, their shared
 * settings, the course version, optional formations and optional match play teams. A round is
 * either a Main or a Multiplayer variant of one abstract base. The request's game kind is decided
 * only by roundSettings.gameMode. Nothing here validates the tokens or lists; the class only
 * carries them.
 */

/**
 * roundGroupId and roundGroupName default to null, while roundGroupCreationToken is always
 * required.
 */
data class CreateRoundGroupRequest(
        val roundGroupId: String? = null,
        val roundGroupName: String? = null,
        val roundGroupCreationToken: String,

        val rounds: List<Round>,
        val roundSettings: RoundSettings,
        val course: Course,

        val roundFormations: List<RoundFormation>?,

        val matchPlayData: MatchPlayData?
) {

    /**
     * Both mode checks read the same roundSettings.gameMode, so changing the settings changes the
     * answer of each.
     */
    fun isGeneralPlayGame(): Boolean = roundSettings.gameMode.isGeneralPlay

    fun isMatchplay(): Boolean = roundSettings.gameMode.isMatchPlay()

    data class Course(
            val publicId: String,
            val versionPublicId: String
    )

    /**
     * Groups several round creation tokens under one formation creation token.
     */
    data class RoundFormation(
            val creationToken: String,
            val roundCreationTokens: List<String>
    )

    data class MatchPlayData(
            val teamA: Team,
            val teamB: Team
    ) {
        data class Team(
                val id: String,
                val teamLabel: MatchplayTeamLabel,
                val customTeamName: String?,
                val players: List<Player>
        )

        data class Player(
                val playerLabel: MatchplayPlayerLabel?,
                val matchPlayHandicap: Int?,
                val creationToken: String
        )

        // Players of both teams, built on first access.
        val allPlayers: List<Player> by lazy { teamA.players + teamB.players }

        /**
         * Returns the first player whose token matches, or null if none does. Because allPlayers
         * lists teamA before teamB, a token shared by both teams resolves to the teamA player.
         */
        fun findPlayerByToken(creationToken: String): Player? =
                allPlayers.firstOrNull { it.creationToken == creationToken }
    }
    /**
     * The private constructor lets only the nested Main and Multiplayer classes extend Round. The
     * class is abstract rather than sealed, so a when over its subtypes still needs an else
     * branch.
     */
    abstract class Round private constructor(
            open val serverId: Long? = null,
            open val roundCreationToken: String,
            open val isSyncedToServer: Boolean,
            open val handicap: Float?,
            open val tee: CourseTee,
            open val userPublicId: String?,
            open val playingHandicap: Int,
            open val endedAt: OffsetDateTime?
    ) {
        /**
         * Main is a plain class, not a data class, so two Main instances with equal values are not
         * equal unless they are the same object.
         */
        class Main(
                serverId: Long? = null,
                roundCreationToken: String,
                isSyncedToServer: Boolean,
                handicap: Float?,
                tee: CourseTee,
                userPublicId: String?,
                playingHandicap: Int,
                endedAt: OffsetDateTime?
        ) : Round(serverId, roundCreationToken, isSyncedToServer, handicap, tee, userPublicId, playingHandicap, endedAt)

        /**
         * Every base property is overridden here, so the data class equals, hashCode and copy
         * include them as well as the player fields.
         */
        data class Multiplayer(
                val name: String,
                val avatarUrl: String?,
                val email: String?,
                val guestLocalId: Long?,
                val country: String?,

                override val serverId: Long? = null,
                override val roundCreationToken: String,
                override val isSyncedToServer: Boolean,
                override val handicap: Float?,
                override val tee: CourseTee,
                override val userPublicId: String?,
                override val playingHandicap: Int,
                override val endedAt: OffsetDateTime?
        ) : Round(serverId, roundCreationToken, isSyncedToServer, handicap, tee, userPublicId, playingHandicap, endedAt)
    }

    data class RoundSettings(
            val inputMode: InputMode,
            val trackFitnessData: Boolean,
            val healthConnectSync: Boolean,
            val scoringMode: ScoringMode,
            val distanceUnit: DistanceUnit,
            val handicapSystem: HandicapSystem,

            val gameMode: RoundGameMode,
            val isHCP: Boolean,
            val handicapPercentage: Int,
            val scheduledTo: String? = null,

            val lastUserKnownLocation: Coordinate?,
            val lastPlayedSequence: Int? = null
    )

    /**
     * Keeps the original order of rounds and returns an empty list when every round is a Main.
     */
    fun multiplayerRounds() = rounds.filterIsInstance<Round.Multiplayer>()
}
