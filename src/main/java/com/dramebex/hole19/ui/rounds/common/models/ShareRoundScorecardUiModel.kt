/*
 * Bundles what a shared round scorecard needs: the header, the main player's scorecard, and an
 * optional multiplayer scorecard that defaults to null.
 */
package com.dramebex.hole19.ui.rounds.common.models

import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUiModel
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUiModel
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHeaderUiModel

data class ShareRoundScorecardUiModel(
    val header: ScorecardHeaderUiModel,
    val mainPlayer: PlayerScorecardUiModel,
    val multiplayerScorecard: MultiplayerScorecardUiModel? = null
)
