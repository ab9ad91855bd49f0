/*
 * One-off actions the screen emits for the UI to perform, separate from its persistent state.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

sealed interface PlayByPlaySideEffect {

    data object ShowDownloadOnCellularConfirmationDialog : PlayByPlaySideEffect {
        override fun toString(): String = "ShowDownloadOnCellularConfirmationDialog"
    }

    /**
     * Carries the round id the edit screen needs.
     */
    data class OpenEditRound(val roundId: Long) : PlayByPlaySideEffect
}
