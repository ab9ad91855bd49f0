package com.dramebex.hole19.ui.rounds.play.roundfinish

/**
 * Sealed, so a when over these three events can be exhaustive without an else branch.
 */
sealed interface RoundFinishSideEffect {
    data class ShowError(val throwable: Throwable): RoundFinishSideEffect
    data object RoundDeleted: RoundFinishSideEffect
    data object RoundSaved: RoundFinishSideEffect
}
