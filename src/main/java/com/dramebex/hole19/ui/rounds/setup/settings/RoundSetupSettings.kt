/*
 * Holds a golf round's setup choices with their defaults, works out which options the setup screen
 * should show, and turns the choices plus a distance unit into a RoundSettings request. Visibility
 * rules combine gameMode, inputMode and startsAt. It is Parcelable and Serializable, so it can be
 * passed along or stored as one value.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isMatchPlay
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import com.dramebex.hole19.domain.rounds.models.requests.RoundSettings
import hole19.sharedLegacy.domain.models.DistanceUnit

@Serializable
@Parcelize
data class RoundSetupSettings(
    val gameMode: RoundGameMode = RoundGameMode.GENERAL_PLAY,
    val inputMode: InputMode = InputMode.SIMPLE_INPUT,
    val scoringMode: ScoringMode? = null,
    val handicapAllowance: Int = 100,
    val isHandicapRound: Boolean = false,
    val trackFitnessData: Boolean = false,
    val privateMode: Boolean = true,
    val healthConnectSync: Boolean = false,
    val startsAt: RoundStartsSettings = RoundStartsSettings.Now,
    val localRoundId: Long? = null,
    val homeCourseCardVisible: Boolean = false
) : Parcelable {
    /**
     * The input mode choice shows only for general play rounds that start now; a scheduled start
     * hides it.
     */
    val isInputModeVisible: Boolean
        get() = gameMode.isGeneralPlay && startsAt is RoundStartsSettings.Now

    val isSocialRound: Boolean
        get() = RoundUtils.isSocialRound(gameMode, inputMode)

    val isScoringModeVisible: Boolean
        get() = inputMode.isScoringMode && !gameMode.isMatchPlay()

    /**
     * Uses the same conditions as scoring mode, but also hides the option for team-based game
     * modes.
     */
    val isHandicapRoundVisible: Boolean
        get() = inputMode.isScoringMode && !gameMode.isMatchPlay() && !gameMode.isTeamBased
}

/**
 * Throws if scoringMode is still null, so a scoring mode must be set before calling.
 * handicapAllowance becomes handicapPercentage.
 */
fun RoundSetupSettings.toSettings(distanceUnit: DistanceUnit): RoundSettings {
    return RoundSettings(
        inputMode = inputMode,
        trackFitnessData = trackFitnessData,
        privateMode = privateMode,
        healthConnectSync = healthConnectSync,
        scoringMode = scoringMode!!,
        gameMode = gameMode,
        isHCP = isHandicapRound,
        handicapPercentage = handicapAllowance,
        scheduledTo = startsAt.formattedDate,
        startType = startsAt.toRoundStartType(),
        distanceUnit = distanceUnit
    )
}
