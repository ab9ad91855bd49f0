/*
 * Event asking the better-ball flow to update a side game with the given request.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball

import com.dramebex.hole19.ui.rounds.play.sidegames.SideGameCreationRequest

interface BetterBallSideEffect {
    data class UpdateSideGame(val request: SideGameCreationRequest) : BetterBallSideEffect
}
