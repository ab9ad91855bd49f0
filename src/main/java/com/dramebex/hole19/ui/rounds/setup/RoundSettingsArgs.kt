/*
 * Bundles the course, facility, creation tokens and every round-setup choice into one immutable
 * value that can travel between screens either as an Android Parcelable or through kotlinx
 * serialization. Callers either fill each field directly or use the secondary constructor, which
 * reads the settings out of a RoundSetupSettings object.
 */
package com.dramebex.hole19.ui.rounds.setup

import android.os.Parcelable
import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RoundSettingsArgs(
    val facilityPublicId: String,
    val selectedCourse: SelectedCourse,
    val roundCreationToken: String,
    val roundGroupCreationToken: String,
    val gameMode: RoundGameMode,
    val inputMode: InputMode,
    val scoringMode: ScoringMode,
    val handicapAllowance: Int,
    val isHandicapRound: Boolean,
    val trackFitnessData: Boolean,
    val privateMode: Boolean,
    val healthConnectSync: Boolean,
    val startsAt: RoundStartsSettings,
    val origin: RoundOrigin,
    val setupTime: String,
    val facilityImage: String? = null,
    val localRoundId: Long? = null
) : Parcelable {
    /**
     * Flattens a RoundSetupSettings into the primary fields. Unlike the primary constructor,
     * facilityImage has no default here and must be passed, even as null, while localRoundId stays
     * optional.
     */
    constructor(
        facilityPublicId: String,
        facilityImage: String?,
        selectedCourse: SelectedCourse,
        roundCreationToken: String,
        roundGroupCreationToken: String,
        roundSetupSettings: RoundSetupSettings,
        origin: RoundOrigin,
        setupTime: String,
        localRoundId: Long? = null
    ) : this(
        facilityPublicId = facilityPublicId,
        selectedCourse = selectedCourse,
        roundCreationToken = roundCreationToken,
        roundGroupCreationToken = roundGroupCreationToken,
        gameMode = roundSetupSettings.gameMode,
        inputMode = roundSetupSettings.inputMode,
        // Falls back to Stableford when the setup has no scoring mode chosen
        scoringMode = roundSetupSettings.scoringMode ?: ScoringMode.STABLEFORD,
        handicapAllowance = roundSetupSettings.handicapAllowance,
        isHandicapRound = roundSetupSettings.isHandicapRound,
        trackFitnessData = roundSetupSettings.trackFitnessData,
        privateMode = roundSetupSettings.privateMode,
        healthConnectSync = roundSetupSettings.healthConnectSync,
        startsAt = roundSetupSettings.startsAt,
        origin = origin,
        setupTime = setupTime,
        facilityImage = facilityImage,
        localRoundId = localRoundId
    )
}
