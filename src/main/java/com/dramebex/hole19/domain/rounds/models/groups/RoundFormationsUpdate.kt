/*
 * Holds a batch of formation updates, each linking round creation tokens to an optional two-team
 * matchup whose teams may carry per-team round settings. TeamRoundUpdate keeps its calculated
 * handicaps private, so callers read them only through effectivePlayingHandicap or replace the
 * matchplay one via withCalculatedMatchplayHandicap.
 */
package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.shared.domain.resolveEffectivePlayingHandicap

data class RoundFormationsUpdate(
    val formations: List<Formation>
) {
    data class Formation(
        val creationToken: String,
        val roundCreationTokens: List<String>,
        val matchup: TeamMatchupUpdate?
    ) {
        /**
         * Filled once at construction: empty when matchup is null, otherwise teamA then teamB; as
         * a body property it is left out of equals, hashCode and copy.
         */
        val teams: List<TeamUpdate> = buildList {
            matchup?.teamA?.let { add(it) }
            matchup?.teamB?.let { add(it) }
        }
    }

    data class TeamMatchupUpdate(
        val teamA: TeamUpdate,
        val teamB: TeamUpdate
    )

    data class TeamUpdate(
        val creationToken: String,
        val name: String,
        val roundCreationTokens: List<String>,
        val teamLabel: TeamLabel,
        val teamRound: TeamRoundUpdate?
    )

    data class TeamRoundUpdate(
        private val calculatedPlayingHandicap: Int?,
        private val calculatedMatchplayHandicap: Int?,
        val customPlayingHandicap: Int?,
        val customMatchplayHandicap: Int?,
        val tee: CourseTee?
    ) {
        /**
         * Returns a new instance and leaves this one unchanged.
         */
        fun withCalculatedMatchplayHandicap(
            calculatedMatchplayHandicap: Int?
        ): TeamRoundUpdate =
            copy(calculatedMatchplayHandicap = calculatedMatchplayHandicap)

        // Custom handicaps take precedence over the calculated ones.
        fun effectivePlayingHandicap(includesPlayersOtherThanYou: Boolean): Int? {
            // If neither playing handicap is set, the result is null and the resolver is never
            // called.
            val playingHandicap = customPlayingHandicap ?: calculatedPlayingHandicap ?: return null
            // The matchplay value falls back the same way, so a null custom value and a calculated
            // value of 4 pass 4, and it may still be null here.
            return resolveEffectivePlayingHandicap(
                base = playingHandicap,
                handicap = customMatchplayHandicap ?: calculatedMatchplayHandicap,
                enabled = includesPlayersOtherThanYou
            )
        }
    }
}
