/*
 * Enumerates one-off events for the rounds list as a sealed type: two data-less errors, opening a
 * round summary, and updating or removing one round row.
 */
package com.dramebex.hole19.ui.rounds.list

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryDestination

sealed interface RoundsListSideEffect {
    data object ShowDownloadError : RoundsListSideEffect

    data object ShowNoConnectionError : RoundsListSideEffect

    data class OpenRoundSummary(val destination: RoundSummaryDestination) : RoundsListSideEffect

    data class UpdateRoundItem(val roundItemUi: RoundItemUi) : RoundsListSideEffect

    /**
     * Identifies the round by both its local id and its server id.
     */
    data class DeleteRoundItem(
        val localRoundId: Long,
        val serverRoundId: Long
    ) : RoundsListSideEffect

    data class ShowManualRoundDeletionError(val exception: H19Exception) : RoundsListSideEffect
}
