package com.dramebex.hole19.ui.rounds.play.addplayer

import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel

/**
 * Which match play slot an added player fills: the first and second player of team A and team B.
 */
enum class AddMatchPlayerRequestCode(val playerLabel: MatchplayPlayerLabel) {
    RC_PLAYER_A1(MatchplayPlayerLabel.PLAYER_A1),
    RC_PLAYER_A2(MatchplayPlayerLabel.PLAYER_A2),
    RC_PLAYER_B1(MatchplayPlayerLabel.PLAYER_B1),
    RC_PLAYER_B2(MatchplayPlayerLabel.PLAYER_B2),
}
