/*
 * Declares the one-off events the round setup settings screen can emit: finishing setup,
 * navigating to round details or the players step, and showing a tooltip, an unsupported-mode
 * notice, an error, a date-time picker or a player settings dialog. Each case carries only the
 * data its receiver needs.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.SelectedCourse
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import hole19.core.utils.TextResource

sealed interface RoundSetupSideEffect {
    data object FinishRoundSetup : RoundSetupSideEffect
    /**
     * The round group id is nullable, while a local round id must be supplied.
     */
    data class NavigateToRoundDetails(val roundGroupId: String?, val localRoundId: Long) :
        RoundSetupSideEffect
    data object ShowDateTimeTooltip : RoundSetupSideEffect
    data object ShowUnsupportedGameMode : RoundSetupSideEffect
    data class ShowError(val message: TextResource) : RoundSetupSideEffect
    data class ShowPlayerSettingsDialog(
        val player: EditableRoundPlayer,
        val listOfTees: List<RoundTeeUi>,
        val courseVersionPublicId: String,
        val roundSettings: RoundSetupSettings,
        val formationNumber: Int,
        val positionInFormation: Int,
    ) : RoundSetupSideEffect

    data class ShowDateTimePicker(
        val startsAt: RoundStartsSettings,
        val isInEditMode: Boolean,
    ) : RoundSetupSideEffect

    /**
     * Carries both creation tokens and the current setup settings forward to the players step.
     */
    data class NavigateToRoundPlayers(
        val selectedCourse: SelectedCourse,
        val roundCreationToken: String,
        val roundGroupCreationToken: String,
        val facilityId: String,
        val setupSettings: RoundSetupSettings,
    ) : RoundSetupSideEffect
}
