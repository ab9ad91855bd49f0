/*
 * Reports a partly failed round sync, keeping the rounds and team rounds that succeeded and the
 * tokens of failed ones; team lists may be null.
 */
package com.dramebex.hole19.domain.exceptions

import com.dramebex.hole19.data.network.models.response.rounds.RoundSyncResponse

data class RoundSyncException(
    val roundGroupId: String?,
    val successfulRounds: List<RoundSyncResponse.Round>,
    val failedRoundsTokens: List<String>,
    val successfulTeamRounds: List<RoundSyncResponse.TeamRound>?,
    val failedTeamRoundsTokens: List<String>?
) : H19Exception(developerMessage = "Failed to sync rounds")
