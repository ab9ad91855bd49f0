/*
 * Bundle of one player's round setup: the tee options, course version id, game mode and handicap
 * percentage, compared by value.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.sharedLegacy.domain.models.RoundGameMode

data class RoundPlayerSettings(
  val player: EditableRoundPlayer,
  val tees: List<RoundTeeUi>,
  val courseVersionPublicId: String,
  val gameMode: RoundGameMode,
  val handicapPercentage: Int
)
