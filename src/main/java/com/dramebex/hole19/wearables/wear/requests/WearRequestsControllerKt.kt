/*
 * Converts player and team leaderboard rows into the watch leaderboard DTO entry, with scores
 * already formatted as text.
 */
@file:JvmName("WearRequestsControllerKt")

package com.dramebex.hole19.wearables.wear.requests

import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.teams.TeamLeaderboardEntryUi

import hole19.wcp.api.dtos.WearLeaderboardDTOV2

fun LeaderboardEntryUi.toDto(): WearLeaderboardDTOV2.Entry =
    WearLeaderboardDTOV2.Entry(roundCreationToken, publicId, name, formattedTotalScore(), formattedTotalToPar(), formattedThru())

/**
 * A team sends null for the public id, with its team creation token in the round token's place.
 */
fun TeamLeaderboardEntryUi.toDto(): WearLeaderboardDTOV2.Entry =
    WearLeaderboardDTOV2.Entry(teamCreationToken, null, teamName, formattedTotalScore(), formattedTotalToPar(), formattedThru())
