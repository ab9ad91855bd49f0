package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import java.util.concurrent.CancellationException

internal suspend fun RoundDetailsViewModel.handleLeaveRoundGroupError(e: Throwable) {
    // Only a not-found error cleans up locally and closes the screen; any other error leaves the
    // round and shows a dialog.
    when (e.asH19Exception()) {
        is ResourceNotFoundException -> {
            // Refresh the scheduled rounds, then delete the round locally; other failures of
            // either step are ignored, cancellation is passed on.
            runCatching {
                roundMetadataRepository.syncScheduledRounds()
            }.onFailure { if (it is CancellationException) throw it }
            runCatching {
                val round = requireLocalRoundGroup()
                roundRepository.deleteRoundLocally(round.userRound.localId)
            }.onFailure { if (it is CancellationException) throw it }
            // Reached even if both steps above failed.
            emitSideEffect(RoundDetailsSideEffect.CloseRoundDetails())
            setLoading(false)
        }
        else -> {
            // Show error dialog without local cleanup.
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(e.asH19Exception()))
            setLoading(false)
        }
    }
}
