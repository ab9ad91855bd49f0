/*
 * Describes side-game creation requests that can be passed as Parcelables, and validates them
 * before a game is created. validateRequest returns the first broken rule as a
 * SideGameCreationError, or null when the request passes. For better ball, the total player count
 * is checked first, then team A, then team B, with every limit read from the type's configuration.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import android.os.Parcelable
import androidx.annotation.CallSuper
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameConfiguration
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import hole19.core.utils.TextResource
import kotlinx.parcelize.Parcelize

sealed interface SideGameCreationRequest : Parcelable {
    /**
     * Null means the request passes, and this default accepts any request.
     */
    @CallSuper
    fun validateRequest(): SideGameCreationError? {
        return null
    }

    /**
     * The total number of players in both teams must be at least the configuration's minPlayers,
     * and each team must stay within the configuration's per-team limits.
     */
    @Parcelize
    data class BetterBallCreationRequest(
        val type: SideGameType = SideGameType.BETTER_BALL,
        val teamA: Team,
        val teamB: Team,
    ) : SideGameCreationRequest {

        /**
         * The size of roundCreationTokens is the team's player count that validation checks.
         */
        @Parcelize
        data class Team(
            val creationToken: String,
            val teamName: String,
            val roundCreationTokens: List<String>,
        ) : Parcelable

        override fun validateRequest(): SideGameCreationError? {
            val config = type.configuration
            val sum = teamA.roundCreationTokens.size + teamB.roundCreationTokens.size
            // If minPlayers were 4, teams of 1 and 2 give a sum of 3, so NotEnoughPlayers(actual
            // 3, expected 4) is returned before either team is checked.
            if (sum < config.minPlayers) {
                return SideGameCreationError.NotEnoughPlayers(
                    actual = sum,
                    expected = config.minPlayers,
                )
            }

            // Team A is checked first, so when both teams break a limit only team A's error comes
            // back.
            validateTeam(teamA, R.string.round_teamA_title, config)?.let { return it }
            validateTeam(teamB, R.string.round_teamB_title, config)?.let { return it }
            return null
        }

        fun validateTeam(
            team: Team,
            fallbackCustomTitle: Int,
            config: SideGameConfiguration,
        ): SideGameCreationError? {
            val teamPlayerAmount = team.roundCreationTokens.size
            // The team's own name becomes the title, and the string resource passed in serves only
            // as a fallback.
            val teamTitle = team.teamName?.let { TextResource.fromText(it) }
                ?: TextResource.fromStringId(fallbackCustomTitle)

            // Both bounds are inclusive, so a team holding exactly the minimum or the maximum
            // passes both checks.
            if (teamPlayerAmount < config.minimumPlayersPerTeam)
                return SideGameCreationError.TooFewPlayersInTeam(
                    teamName = teamTitle,
                    actual = teamPlayerAmount,
                    expected = config.minimumPlayersPerTeam,
                )

            if (teamPlayerAmount > config.maximumPlayersPerTeam)
                return SideGameCreationError.TooManyPlayersInTeam(
                    teamName = teamTitle,
                    actual = teamPlayerAmount,
                    expected = config.maximumPlayersPerTeam,
                )

            return null
        }
    }
}
