package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.domain.rounds.models.requests.RoundSettings

import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * scoringMode must be set before calling: a null throws NullPointerException. startsAt feeds both
 * the formatted date and the start type.
 */
fun RoundSetupSettings.toSettings(distanceUnit: DistanceUnit): RoundSettings {
    return RoundSettings(
        inputMode = inputMode,
        trackFitnessData = trackFitnessData,
        privateMode = privateMode,
        healthConnectSync = healthConnectSync,
        scoringMode = scoringMode!!,
        gameMode = gameMode,
        isHandicapRound = isHandicapRound,
        handicapAllowance = handicapAllowance,
        startsAt = startsAt.formattedDate,
        roundStartType = startsAt.toRoundStartType(),
        distanceUnit = distanceUnit
    )
}
