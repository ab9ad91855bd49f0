/*
 * Holds, as one immutable value, the settings for a round request: input and scoring modes,
 * tracking and privacy flags, handicap options, start type and distance unit.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.user.models.HandicapSystem
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * As a data class it gets value equality and copy(); callers may omit the last three arguments,
 * which default to the WHS handicap system and null for scheduledTo and lastPlayedSequence.
 */
data class RoundSettings(
    val inputMode: InputMode,
    val trackFitnessData: Boolean,
    val privateMode: Boolean,
    val healthConnectSync: Boolean,
    val scoringMode: ScoringMode,
    val gameMode: RoundGameMode,
    val isHCP: Boolean,
    val handicapPercentage: Int,
    val startType: RoundStartType,
    val distanceUnit: DistanceUnit,
    val handicapSystem: HandicapSystem = HandicapSystem.WHS,
    val scheduledTo: String? = null,
    val lastPlayedSequence: Int? = null
)
