/*
 * Describes what one team's score input shows on a foursomes hole, in two variants. TeamA holds
 * raw stroke, pick-up and label values. TeamB wraps a MultiplayerPlayerSimpleInputViewModel. Both
 * carry pick-up and strokes visibility, optional score text and a conceded flag.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes

import com.dramebex.hole19.ui.rounds.play.input.SimpleInputStrokesLabelUi
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerPlayerSimpleInputViewModel

interface FoursomesTeamUiState {
    /**
     * Team whose input comes from separate stroke, scratch and label fields.
     */
    data class TeamA(
        // primary player inputs
        val strokes: Int,
        val isScratched: Boolean,
        val scratchedStrokes: Int,
        val strokesLabel: SimpleInputStrokesLabelUi,
        // common UI
        val isPickupVisible: Boolean,
        val areStrokesVisible: Boolean,
        val playersScore: String?,
        val isConceded: Boolean
    ) : FoursomesTeamUiState

    /**
     * Team whose input comes from a multiplayer view model.
     */
    data class TeamB(
        // primary player inputs
        val data: MultiplayerPlayerSimpleInputViewModel,
        // common UI
        val isPickupVisible: Boolean,
        val areStrokesVisible: Boolean,
        val playersScore: String?,
        val isConceded: Boolean
    ) : FoursomesTeamUiState
}
