/*
 * Bundles a scorecard header, the main player's scorecard and, for shared multiplayer rounds, an
 * optional multiplayer scorecard that defaults to null.
 */
package com.dramebex.hole19.ui.rounds.common.models

import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHeaderUi

data class ShareRoundScorecardUi(
    val header: ScorecardHeaderUi,
    val mainPlayer: PlayerScorecardUi,
    val multiplayerScorecard: MultiplayerScorecardUi? = null,
)
