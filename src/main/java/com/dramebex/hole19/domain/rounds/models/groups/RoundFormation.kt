package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import java.io.Serializable

data class RoundFormation(
    val creationToken: String,

    /**
     * Round creation tokens that is part of the current formation, it's useful in filtering the
     * rounds from a [RoundGroup] to be applied to the current formation/team. You may find [UserRound]
     * and [MultiplayerRound] to formation team by filtering this out.
     */
    val roundCreationTokens: List<String>,

    /**
     * The current user round. It's possible to be null since it's not required since
     * this is only applicable for formation that has its own player/owner participating the round.
     */
    val userRound: UserRound?,

    /**
     * Same with [userRound] for owner, it may contain list of [MultiplayerRound] for every
     * formation team. It depends on the formation team.
     */
    val mpRounds: List<MultiplayerRound>,

    /**
     * Formation match-up, information for determining the team participants and names.
     */
    val matchup: TeamMatchup?,
) : Serializable {
    /**
     * True exactly when the formation carries the current user's round.
     */
    val isUserFormation = userRound != null

    /**
     * Returns the handicaps of the listed rounds: the user's round first, then multiplayer rounds
     * in mpRounds order. Unlisted rounds are skipped, and an empty token list gives an empty
     * result. For tokens [a, b], with user round a at 12 and mpRound b at 8, the result is [12,
     * 8].
     */
    fun getPlayingHandicapsForTeam(roundCreationTokens: List<String>): List<Int> {
        return buildList {
            userRound?.takeIf { roundCreationTokens.contains(it.creationToken) }?.let {
                add(it.playingHandicap)
            }
            mpRounds.filter { roundCreationTokens.contains(it.creationToken) }.forEach {
                add(it.playingHandicap)
            }
        }
    }

    /**
     * Uses the same order as getPlayingHandicapsForTeam, so entries line up by index with the
     * handicaps. The user's tee comes from its round, and other tees are looked up by name in
     * courseVersion.
     */
    fun getTeesForTeam(roundCreationTokens: List<String>, courseVersion: CourseVersion): List<CourseTee> {
        return buildList {
            userRound?.takeIf { roundCreationTokens.contains(it.creationToken) }?.let {
                add(it.tee)
            }
            mpRounds.filter { roundCreationTokens.contains(it.creationToken) }.forEach {
                add(courseVersion.findTeeByName(it.teeName))
            }
        }
    }

    companion object {
        const val MAX_PLAYERS_PER_FORMATION = 4
    }
}
