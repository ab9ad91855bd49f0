/*
 * Lists the one-off events the scheduled-round details screen sends to its host: closing, a
 * missing round, error toasts and dialogs, opening setup or course preview, a tooltip, a player
 * settings dialog and an offline toast. Each variant carries only the data its handler needs.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.RoundGameMode
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupSideEffect

sealed interface ScheduledRoundDetailsSideEffect {
    data object CloseRoundDetails : ScheduledRoundDetailsSideEffect
    data object RoundNotFound : ScheduledRoundDetailsSideEffect
    data class ShowErrorToast(val message: TextResource) : ScheduledRoundDetailsSideEffect
    data class ShowErrorDialog(val error: H19Exception) : ScheduledRoundDetailsSideEffect
    data class OpenRoundSetup(
        val facilityPublicId: String,
        val coursePublicId: String,
        val setupSettings: RoundSetupSettings
    ) : ScheduledRoundDetailsSideEffect

    /**
     * A plain class rather than a data class, so two instances with the same course and tee are
     * not equal and compare by identity.
     */
    class OpenCoursePreview(
        val coursePublicId: String,
        val teeId: Long
    ) : ScheduledRoundDetailsSideEffect

    data object ShowTooltip : ScheduledRoundDetailsSideEffect

    data class ShowPlayerSettingsDialog(
        val player: EditableRoundPlayer,
        val courseVersionPublicId: String,
        val gameMode: RoundGameMode,
        val handicapPercentage: Int,
        val listOfTees: List<RoundTeeUi>,
        val formationNumber: Int,
        val positionInFormation: Int
    ) : ScheduledRoundDetailsSideEffect

    /**
     * Also a plain class, so each instance is distinct even when isConnected matches.
     */
    class ShowOfflineToast(val isConnected: Boolean) : ScheduledRoundDetailsSideEffect

    /**
     * A side effect of the players setup manager, passed on unchanged.
     */
    data class PlayersManagerSideEffect(val sideEffect: PlayersSetupSideEffect) : ScheduledRoundDetailsSideEffect
}
