package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.common.extensions.second
import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.data.network.models.response.rounds.RoundFormationResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundGroupResponse
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import hole19.shared.domain.resolveEffectivePlayingHandicap

import hole19.core.utils.Java8DateUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.logging.Log

import java.time.OffsetDateTime

/**
 * Converts the server group for the given user. An unknown status key throws
 * IllegalArgumentException, so one bad status fails the whole group. Formations with no rounds are
 * dropped. A missing formation list stays null, while a missing side game list becomes empty.
 */
fun RoundGroupResponse.toRoundGroup(userPublicId: String): RemoteRoundGroup {
    val roundItems = rounds.map { it.toRoundItem() }
    val roundGameMode = RoundGameMode.fromType(gameMode)
    // The round of the given user, used to mark the user's own formation
    val userRound = roundItems.firstOrNull { it.user.userPublicId == userPublicId }
    // Side games that cannot be mapped are dropped by mapNotNull instead of failing the group.
    return RemoteRoundGroup(
        id = id,
        creationToken = creationToken,
        name = name,
        ownerId = ownerId,
        status = RoundGroupStatus.fromKey(status)
            ?: throw IllegalArgumentException("Unknown round group status: $status"),
        rounds = roundItems,
        coursePublicId = course.publicId,
        courseVersionPublicId = course.courseVersionPublicId,
        handicapPercentage = handicapPercentage,
        roundFormations = roundFormations
            ?.filterNot { it.rounds.isEmpty() }
            ?.map { formation ->
                formation.toFormation(
                    gameMode = roundGameMode,
                    foundRound = userRound,
                )
            },
        leaderboardUrl = leaderboardUrl,
        scheduledTo = scheduledTo,
        startType = RoundStartType.from(startType, scheduledTo),
        isOwnerRestrictedSettings = isOwnerRestrictedSettings,
        sideGames = sideGames?.mapNotNull { it.toSideGame() } ?: emptyList(),
        gameMode = roundGameMode,
        teamRounds = teamRounds?.map { it.toTeamRound() },
        ownerName = owner?.let { StringUtils.formatName(it.firstName, it.lastName) },
    )
}

/**
 * Teams are kept only when the game mode is known and team based. A null or non-team mode gives
 * null teams even if the response carries them. isForUser is false when foundRound is null,
 * because the token list holds no null.
 */
fun RoundFormationResponse.toFormation(
    gameMode: RoundGameMode?,
    foundRound: RemoteRoundGroup.Round?
): RemoteRoundGroup.Formation {
    // Keeps the server order of rounds. These tokens are later matched against Round.creationToken
    // to place rounds in this formation.
    val roundCreationTokens = rounds.map { it.creationToken }
    return RemoteRoundGroup.Formation(
        creationToken = creationToken,
        roundCreationTokens = roundCreationTokens,
        teams = (teams.takeIf { gameMode?.isTeamBased == true })
            ?.map {
                RemoteRoundGroup.FormationTeam(
                    creationToken = it.creationToken,
                    name = it.name.orEmpty(),
                    roundCreationTokens = it.rounds.map { round -> round.roundCreationToken },
                )
            },
        isForUser = roundCreationTokens.contains(foundRound?.creationToken),
    )
}

/**
 * A missing privateMode is read as true and an unknown user type as USER. Unknown input and
 * scoring modes fall back to their defaults, so these fields never fail the mapping.
 */
fun RoundGroupResponse.Round.toRoundItem() = RemoteRoundGroup.Round(
    id = id,
    publicId = publicId,
    creationToken = creationToken,
    startedAt = Java8DateUtils.toIso(startedAt),
    endedAt = Java8DateUtils.toIso(endedAt),
    holeScores = holeScores.map { it.toHoleScore() },
    handicap = handicap,
    playingHandicap = playingHandicap,
    matchplayHandicap = matchplayHandicap,
    customMatchplayHandicap = customMatchplayHandicap,
    teeName = teeName,
    inputMode = InputMode.fromTypeOrDefault(inputMode),
    scoringMode = ScoringMode.fromTypeOrDefault(scoringMode),
    user = RemoteRoundGroup.User(
        userPublicId = user.publicId,
        type = RemoteRoundGroup.User.Type.fromKey(user.type),
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        avatarUrl = user.avatarUrl,
    ),
    privateMode = privateMode ?: true,
)

fun RoundGroupResponse.HoleScore.toHoleScore() = HoleScore(
    sequence = sequence,
    totalOfStrokes = totalOfStrokes,
    scratched = scratched,
    lastVersionAt = lastVersionAt,
    conceded = conceded,
)

/**
 * Yields a value only for a known slug whose type is team based and has exactly two teams. Every
 * other entry returns null, and the caller drops it.
 */
fun RoundGroupResponse.SideGame.toSideGame(): SideGame? {
    return SideGameType.fromSlug(gameMode)?.let { type ->
        if (type.configuration.isTeamBased) {
            // The first team becomes TEAM_A and the second TEAM_B, so the order of the server list
            // decides the labels. A missing team name falls back to that label's raw name.
            if (!teams.isNullOrEmpty() && teams?.size == 2) {
                val teamA = teams!!.first()
                val teamB = teams!!.second()

                SideGame(
                    serverId = id,
                    creationToken = creationToken,
                    type = type,
                    scoringMode = ScoringMode.fromTypeOrDefault(scoringMode),
                    isNet = netScoring,
                    matchup = TeamMatchup(
                        teamA = TeamMatchup.Team(
                            creationToken = teamA.creationToken,
                            teamName = teamA.teamName ?: TeamLabel.TEAM_A.rawTeamName,
                            roundCreationTokens = teamA.rounds.map { it.creationToken },
                            teamLabel = TeamLabel.TEAM_A,
                            null
                        ),
                        teamB = TeamMatchup.Team(
                            creationToken = teamB.creationToken,
                            teamName = teamB.teamName ?: TeamLabel.TEAM_B.rawTeamName,
                            roundCreationTokens = teamB.rounds.map { it.creationToken },
                            teamLabel = TeamLabel.TEAM_B,
                            null
                        )
                    ),
                    teamAServerId = teamA.id,
                    teamBServerId = teamB.id
                )
            } else {
                // The bad entry is logged and skipped, so the rest of the group still maps.
                Log.e(
                    "Teams must be present for team-based side games",
                    IllegalArgumentException("Teams must be present for team-based side games"),
                    true
                )
                null
            }
        } else {
            // Side games that are not team based are never mapped here.
            null
        }
    }
}

fun RoundGroupResponse.TeamRound.toTeamRound() =
    RemoteRoundGroup.TeamRound(
        teamCreationToken = teamCreationToken,
        teeName = teeName,
        holeScores = holeScores.map { it.toHoleScore() },
        customPlayingHandicap = customPlayingHandicap,
        customMatchplayHandicap = customMatchplayHandicap,
        playingHandicap = playingHandicap,
        teamPublicId = publicId,
    )

data class RemoteRoundGroup(
    /**
     * Unique group ID
     */
    val id: String,

    /**
     * Unique group unique identifier
     */
    val creationToken: String,

    /**
     * Name of the group
     */
    val name: String?,

    /**
     * Round group owner ID
     */
    val ownerId: String,

    /**
     * Status based on RoundGroupStatus
     * @see RoundGroupStatus for the definitions
     */
    val status: RoundGroupStatus,

    /**
     * Rounds in group
     * @see Round
     */
    val rounds: List<Round>,

    /**
     * Course unique public identifier
     */
    val coursePublicId: String,

    /**
     * Course version unique public identifier
     */
    val courseVersionPublicId: String,

    /**
     * Handicap percentage of the group
     */
    val handicapPercentage: Int?,

    /**
     * Round formations that contain rounds, else null if none are given
     * @see Formation
     */
    val roundFormations: List<Formation>?,

    /**
     * Leaderboard URL
     */
    val leaderboardUrl: String?,

    /**
     * Scheduled to date and time
     */
    val scheduledTo: String?,

    /**
     * @see RoundStartType
     */
    val startType: RoundStartType,

    /**
     * Whether the settings are restricted by the owner
     */
    val isOwnerRestrictedSettings: Boolean,

    /**
     * Side games for the round group
     */
    val sideGames: List<SideGame>?,

    /**
     * Game mode for the round group
     */
    val gameMode: RoundGameMode,

    val teamRounds: List<TeamRound>?,
    val ownerName: String? = null,
) : java.io.Serializable {
    /** More than the user's own round in the group. */
    val isMultiplayer: Boolean
        get() = rounds.size > 1

    fun findTeamRound(teamCreationToken: String): TeamRound? =
        teamRounds?.find { it.teamCreationToken == teamCreationToken }

    /** The team's playing handicap from its players' rounds, as the game mode weighs them; null if unknown. */
    fun calculateTeamPlayingHandicap(teamCreationToken: String): Int? {
        val team = roundFormations.orEmpty().flatMap { it.teams.orEmpty() }
            .find { it.creationToken == teamCreationToken } ?: return null
        val handicaps = rounds.filter { it.creationToken in team.roundCreationTokens }.map { it.playingHandicap }
        return GolfUtils.calculateTeamPlayingHandicap(gameMode, handicaps)
    }

    data class User(
        val userPublicId: String?,
        val type: Type,
        val firstName: String,
        val lastName: String?,
        val email: String?,
        val avatarUrl: String?,
    ) : java.io.Serializable {
        val fullName: String
            get() = StringUtils.formatName(firstName, lastName)

        /**
         * Matching is on the key only. An unknown or null key falls back to USER.
         */
        enum class Type(private val key: String?) {
            USER("user"),
            INVITED_USER("invited_user"),
            /**
             * The key differs from the constant name, so renaming the constant does not change
             * parsing.
             */
            GUEST_USER("anonymous_user"),
            TEMP_USER("temporary_user");

            companion object {
                fun fromKey(key: String?) =
                    Type.entries.find { it.key == key } ?: USER
            }
        }
    }

    data class TeamRound(
        val teamCreationToken: String,
        val teeName: String,
        val holeScores: List<HoleScore>?,
        val customPlayingHandicap: Int?,
        val customMatchplayHandicap: Int?,
        val playingHandicap: Int,
        val teamPublicId: String?,
    ) : java.io.Serializable

    data class Round(
        /**
         * Round ID
         */
        val id: Long?,

        /**
         * Unique round public identifier
         */
        val publicId: String,

        /**
         * Unique round unique token
         */
        val creationToken: String,

        /**
         * Round start date and time
         */
        val startedAt: OffsetDateTime?,

        /**
         * Round end date and time
         */
        val endedAt: OffsetDateTime?,

        /**
         * List of hole scores for the round
         *
         * @see HoleScore
         */
        val holeScores: List<HoleScore>?,

        /**
         * Handicap of the player
         */
        val handicap: Float,

        /**
         * Playing handicap of the player
         */
        val playingHandicap: Int,

        /**
         * Match play handicap of the player
         */
        val matchplayHandicap: Int?,

        /**
         * Custom match play handicap set by a player
         */
        val customMatchplayHandicap: Int?,

        /**
         * Tee name of the player
         */
        val teeName: String,

        /**
         * Current input mode for the user
         *
         * @see InputMode
         */
        val inputMode: InputMode,

        /**
         * @see ScoringMode
         */
        val scoringMode: ScoringMode,

        /**
         * User information of the player
         *
         * @see User
         */
        val user: User,

        /**
         * The private mode of the user round
         */
        val privateMode: Boolean?,
    ) : java.io.Serializable {
        fun effectivePlayingHandicap(isMatchPlay: Boolean): Int = resolveEffectivePlayingHandicap(
            base = playingHandicap,
            handicap = matchplayHandicap,
            overrideHandicap = customMatchplayHandicap,
            enabled = isMatchPlay,
        )
    }

    data class Formation(
        /**
         * Formation creation token
         */
        val creationToken: String,

        /**
         * The round codes from [Round] list to group/mark the round to a group
         */
        val roundCreationTokens: List<String>,

        /**
         * Formation teams, only set for team-based game modes. It will follow the structure of [FormationTeam]
         */
        val teams: List<FormationTeam>?,

        /**
         * If the formation contains the round of the current user
         */
        val isForUser: Boolean,
    ) : java.io.Serializable

    data class FormationTeam(
        /**
         * Team creation token
         */
        val creationToken: String,

        /**
         * Team name, empty when it's not provided
         */
        val name: String,

        /**
         * Round codes from [Round] that group to a team
         *
         * @see Round
         */
        val roundCreationTokens: List<String>,
    ) : java.io.Serializable
}
