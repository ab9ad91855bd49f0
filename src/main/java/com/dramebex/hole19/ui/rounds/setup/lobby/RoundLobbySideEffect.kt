/*
 * One-shot events the lobby screen reacts to: show an error, or open round play for a local round.
 */
package com.dramebex.hole19.ui.rounds.setup.lobby

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface RoundLobbySideEffect {
    data class ShowError(val exception: H19Exception) : RoundLobbySideEffect

    data class NavigateToRoundPlay(val localRoundId: Long) : RoundLobbySideEffect
}
