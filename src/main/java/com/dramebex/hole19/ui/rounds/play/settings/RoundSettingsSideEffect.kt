/*
 * Defines a closed set of effects, each either a payload-free singleton or a data class holding
 * the values its handler needs, so a when over RoundSettingsSideEffect must handle every case.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

import hole19.sharedLegacy.domain.models.RoundGameMode

sealed interface RoundSettingsSideEffect {
    data class ShowPlayerSettingsDialog(
        val player: EditableRoundPlayer,
        val courseVersionPublicId: String,
        val tees: List<RoundTeeUi>,
        val allowancePercentage: Int?,
    ) : RoundSettingsSideEffect

    /**
     * gameMode and handicapAllowance may be null here, but both course ids are required strings.
     */
    data class NavigateToManagePlayers(
        val isSocialRound: Boolean,
        val gameMode: RoundGameMode?,
        val handicapAllowance: Int?,
        val coursePublicId: String,
        val courseVersionPublicId: String,
    ) : RoundSettingsSideEffect

    data class ShareSmartTrailData(
        val data: String,
    ) : RoundSettingsSideEffect

    /**
     * A data object gives one shared instance with value-style toString and equality, since no
     * payload is carried.
     */
    data object CloseScreen : RoundSettingsSideEffect

    data class ShowErrorToast(
        val exception: H19Exception,
    ) : RoundSettingsSideEffect

    data object RequestLocationPermission : RoundSettingsSideEffect
}
