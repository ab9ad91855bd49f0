package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayerSetupArgs

/**
 * Copies the players and IDs from the setup args and groups the analytics fields. setupTime and
 * scheduledDate are carried as the analytics setupTime and scheduleTime, and stay null unless the
 * caller passes them.
 */
fun PlayerSetupArgs.toAddPlayerArgs(
    roundId: Long?,
    fromScreen: RoundSetupScreen,
    setupTime: String? = null,
    scheduledDate: String? = null
) = AddPlayerArgs(
    roundPlayers = players,
    localRoundId = roundId,
    analyticData = AddPlayerArgs.AnalyticsData(
        fromScreen = fromScreen,
        addButtonPosition = addButtonPosition,
        formationNumber = formationNumber,
        teamDefaultNames = teamDefaultNames,
        setupTime = setupTime,
        scheduleTime = scheduledDate,
    ),
    requestCode = requestCode,
    formationId = formationId,
    teamId = teamId
)
