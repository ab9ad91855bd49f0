/*
 * Holds a group round's settings, player formations, optional legacy match play data and side
 * games. Most derived values go through the userRound getter, which takes the user's round from
 * one of three sources depending on game mode and input mode. The team helpers find the user's
 * team by matching that round's creation token inside the user formation's matchup. The extension
 * functions never mutate anything; each returns a copy, and updateUserRoundHandicap builds its
 * result on updateUserRound.
 */
package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import java.time.ZonedDateTime
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo

data class RoundGroup(
    val id: String?,
    val creationToken: String,
    val name: String?,
    val status: RoundGroupStatus?,
    val startType: RoundStartType,
    val courseVersion: CourseVersion,
    val handicapPercentage: Int,
    val roundFormations: List<RoundFormation>,
    val leaderboardUrl: String?,
    val scheduledTo: ZonedDateTime?,
    val gameMode: RoundGameMode,
    val scoringMode: ScoringMode,
    val inputMode: InputMode,
    val ownerName: String?,
    val isOwnerRestrictedSettings: Boolean,
    val matchPlay: MatchPlay?,
    // used as the user's round when the input mode is a single-player one
    val singlePlayerRound: UserRound?,
    val sideGames: List<SideGame>,
) {
    /**
     * Evaluated once when the object is built, not on each read; it is null when no formation has
     * isUserFormation set.
     */
    val userFormation: RoundFormation? =
        this.roundFormations.firstOrNull { it.isUserFormation }
    val isStableford = scoringMode.isStableford()
    val isMatchplay = gameMode.isMatchPlay()
    /**
     * True for every match play mode, even when isTeamBased is false for it.
     */
    val isTeamGame = isMatchplay || gameMode.isTeamBased()

    /**
     * Formations without a matchup are skipped, and the order follows roundFormations.
     */
    fun allMatchups(): List<TeamMatchup> {
        return this.roundFormations.mapNotNull{
            it.matchup
        }
    }
    fun localId(): Long = userRound.localId

    /**
     * Throws NullPointerException when the user round has no server id yet.
     */
    fun requireServerId(): Long = userRound.serverId!!

    fun requireRoundPublicId(): String = userRound.publicId!!

    val distanceUnit: DistanceUnit
        get() = userRound.distanceUnit

    /**
     * In team-based shared play this uses the tee named by the user's team round. It falls back to
     * userRound.tee when there is no team, no team round or no tee name, or when findTeeByName
     * yields null.
     */
    val playingTee: CourseTee
        get() {
            return if (gameMode.isTeamBasedSharedPlay) {
                val matchupRnd = userTeam()?.teamRound
                matchupRnd?.teeName?.let { courseVersion.findTeeByName(it) } ?: userRound.tee
            } else {
                userRound.tee
            }
        }

    val multiplayerRounds: List<MultiplayerRound>
        get() {
            // Legacy match play (isMatchplay but not isMatchPlayNew) needs matchPlay to be
            // non-null. Otherwise the rounds of all formations are joined in formation order.
            return if (isMatchplay && !gameMode.isMatchPlayNew) {
                matchPlay!!.mpRounds
            } else {
                roundFormations.flatMap { it.mpRounds }
            }
        }

    /**
     * Recomputed on every read. Legacy match play is checked before single-player input, so
     * matchPlay wins when both apply.
     */
    val userRound: UserRound
        get() {
            return if (isMatchplay && !gameMode.isMatchPlayNew) {
                matchPlay!!.userRound
            } else if (RoundUtils.isSinglePlayerRound(inputMode)) {
                singlePlayerRound!!
            } else {
                // First formation that carries the user's round
                roundFormations.firstNotNullOf { it.userRound }
            }
        }

    fun userTeamMatchup(): TeamMatchup? {
        return userFormation?.matchup
    }

    fun userTeam(): TeamMatchup.Team? {
        // Null when there is no user formation, no matchup, or no team holding the user round's
        // token.
        return userTeamMatchup()?.findTeamByRoundCreationToken(userRound.creationToken)
    }

    fun opponentTeam(): TeamMatchup.Team? {
        // Looks up the team whose label is the opposite of the user's team label, inside the same
        // matchup.
        return userTeam()?.teamLabel?.opposite()?.let{ oppositeLabel ->
            userTeamMatchup()?.findTeamByLabel(oppositeLabel)
        }
    }

    /**
     * Returns a fixed label whatever the group contains.
     */
    @Deprecated(message = "Will be removed once all matchplay rounds are migrated to the new format.")
    val teamAScoreKeeper: MatchplayPlayerLabel
        get() = MatchplayPlayerLabel.PLAYER_A1

    @Deprecated(message = "Will be removed once all matchplay rounds are migrated to the new format.")
    val teamBScoreKeeper: MatchplayPlayerLabel
        get() = MatchplayPlayerLabel.PLAYER_B1

    fun hasLeaderboard(): Boolean = RoundUtils.hasLeaderboard(gameMode, inputMode)

    /**
     * Checks only the formations' mpRounds; matchPlay.mpRounds is not consulted.
     */
    val isMultiplayer: Boolean
        get() = roundFormations.any { it.mpRounds.isNotEmpty() }

    /**
     * Unavailable with advanced input or in team-based shared play.
     */
    val isShotTrackerAvailable: Boolean
        get() = !inputMode.isAdvancedInput() && !gameMode.isTeamBasedSharedPlay

    val isSocialRound: Boolean
        get() = RoundUtils.isSocialRound(gameMode, inputMode)

    data class MatchPlay(
        val userRound: UserRound,
        val mpRounds: List<MultiplayerRound>,
        val teamACustomName: String? = null,
        val teamBCustomName: String? = null,
        val teamAConcededHoles: Set<Int> = setOf(),
        val teamBConcededHoles: Set<Int> = setOf(),
    )

    /**
     * Keeps the side games whose matchup contains the user round's creation token.
     */
    fun userSideGames() =
        sideGames.filter {
            it.matchup.containsRound(userRound.creationToken)
        }
}

/**
 * Both teams are recalculated against the original group (this), and then the match play handicaps
 * are recalculated for its game mode. Formations without a matchup keep a null matchup.
 */
fun RoundGroup.recalculateTeamRounds() = copy(
    roundFormations = roundFormations.map { roundFormation ->
        roundFormation.copy(
            matchup = roundFormation.matchup?.let { matchup ->
                matchup.copy(
                    teamA = matchup.teamA.recalculateTeamRound(roundGroup = this),
                    teamB = matchup.teamB.recalculateTeamRound(roundGroup = this)
                ).recalculateMatchplayHandicaps(gameMode = gameMode)
            }
        )
    }
)

/**
 * Only replaces rounds that already exist and never adds new ones. If a token is repeated in the
 * input, the last round with it wins. For example, existing [a, b] updated with [b', c] gives [a,
 * b'].
 */
fun RoundGroup.updateMpRounds(updatedMpRounds: List<MultiplayerRound>): RoundGroup {
    val updatedMpRoundsByToken = updatedMpRounds.associateBy { mpRound ->
        mpRound.creationToken
    }
    return copy(
        roundFormations = roundFormations.map { roundFormation ->
            roundFormation.copy(
                mpRounds = roundFormation.mpRounds.map { mpRound ->
                    updatedMpRoundsByToken[mpRound.creationToken] ?: mpRound
                }
            )
        }
    )
}

/**
 * Replaces the round in every formation flagged isUserFormation; singlePlayerRound and matchPlay
 * are left as they are.
 */
fun RoundGroup.updateUserRound(userRound: UserRound) = copy(
    roundFormations = roundFormations.map { roundFormation ->
        if (roundFormation.isUserFormation) roundFormation.copy(userRound = userRound)
        else roundFormation
    }
)

fun RoundGroup.updateUserRoundHandicap(
    handicap: Float?,
    playingHandicapOverride: Int?,
    userRoundPlayingTeeId: Long
): RoundGroup {
    val userRoundPlayingTee = courseVersion.getTee(userRoundPlayingTeeId)
    // An override takes precedence. Otherwise the playing handicap is computed from the index, the
    // group's handicapPercentage and the course info for the chosen tee.
    val playingHandicap = playingHandicapOverride ?: GolfUtils.calculatePlayingHandicap(
        handicapIndex = handicap,
        handicapAllowancePercentage = handicapPercentage,
        courseInfo = courseVersion.toCourseInfo(userRoundPlayingTee)
    )
    // The copy starts from the userRound getter, so it starts from whichever source the current
    // mode selects.
    return updateUserRound(
        userRound = userRound.copy(
            tee = userRoundPlayingTee,
            playingHandicap = playingHandicap,
            handicap = handicap
        )
    )
}
