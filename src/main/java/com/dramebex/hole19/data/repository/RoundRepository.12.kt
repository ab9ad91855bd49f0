package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.models.requests.UpdateRoundGroupRequest
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

class RoundRepository(
    private val roundsAPIV4: RoundsAPIV4,
) {
    /**
     * Recomputes the hole scores of a team-based shared round for the team whose round
     * matches [teamRoundCreationToken], using the team round's effective playing handicap
     * and its tee.
     *
     * @return true if the holes were recomputed, false if the round group is not team-based
     * shared play or the team or its team round could not be found.
     */
    suspend fun recomputeTeamHoles(
        roundId: Long,
        teamRoundCreationToken: String,
    ): Boolean {
        val roundGroup = findRoundGroupByLocalId(roundId)
        if (!roundGroup.gameMode.isTeamBasedSharedPlay()) return false

        val team =
            roundGroup.allMatchups()
                .firstNotNullOfOrNull { matchup -> matchup.findTeamByRoundCreationToken(teamRoundCreationToken) }
                ?: return false
        val teamRound = team.teamRound ?: return false

        val effectivePlayingHandicap =
            teamRound.effectivePlayingHandicap(roundGroup.gameMode.isMatchPlay())
        // The tee may not be found. Empty handicap rankings and pars are then passed instead.
        val tee = roundGroup.courseVersion.findTeeByName(teamRound.teeName)
        update(roundId, false) { round ->
            round.recomputeTeamHoles(
                effectivePlayingHandicap,
                tee?.handicapAllocationRanking ?: emptyArray(),
                tee?.pars ?: emptyArray(),
                team.getPrimaryNonRandomSingleScoringRoundId().teamRoundCreationToken,
            )
        }
        return true
    }

    /**
     * Recomputes the user's own hole scores of the round from its team scores.
     */
    suspend fun recomputeUserHolesFromTeam(roundId: Long) {
        update(roundId) { it.recomputeUserHolesFromTeam() }
    }

    suspend fun setOwnerRestrictedSettings(
        roundId: Long,
        restricted: Boolean,
    ) {
        val round = find(roundId)
        // Throws IllegalStateException before any network call when the round has no round group
        // ID.
        val remoteRoundGroupId =
            round.roundGroupId
                ?: error("Round $roundId does not have a round group ID")

        // The server is updated before the local round, so a failing API call throws before the
        // local restricted setting changes.
        roundsAPIV4.updateRoundGroup(
            remoteRoundGroupId,
            UpdateRoundGroupRequest(restricted),
        )

        update(roundId, false) {
            it.setOwnerRestrictedSettings(restricted)
        }
    }

    suspend fun setUserOnCourse(
        roundId: Long,
        coordinate: Coordinate?,
    ): Boolean {
        val round = find(roundId)
        // The on-course position is written only once. It is skipped only when both latitude and
        // longitude are already set, so a round with just one of them set is overwritten.
        if (round.onCourseLatitude != null && round.onCourseLongitude != null) {
            return false
        }

        update(roundId) {
            // A null coordinate clears both fields and still returns true.
            it.onCourseLatitude = coordinate?.latitude
            it.onCourseLongitude = coordinate?.longitude
        }
        return true
    }
}
