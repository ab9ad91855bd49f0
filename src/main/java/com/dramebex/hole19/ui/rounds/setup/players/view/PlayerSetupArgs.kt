/*
 * Holds the inputs for the player setup screen: the editable players plus optional formation,
 * slot, request-code and team details.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.ui.rounds.play.addplayer.AddMatchPlayerRequestCode
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer

/**
 * Every field except players may be null, and teamId defaults to null when omitted.
 */
data class PlayerSetupArgs(
    val players: List<EditableRoundPlayer>,
    val formationId: String?,
    val formationNumber: Int?,
    val positionInFormation: Int?,
    val addButtonPosition: Int?,
    val requestCode: AddMatchPlayerRequestCode?,
    val teamDefaultNames: TeamDefaultNames?,
    val teamId: String? = null
)
