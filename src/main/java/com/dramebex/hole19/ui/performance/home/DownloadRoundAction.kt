/*
 * Downloads the round shown on a round card and then asks the view model to open its summary. The
 * view model's UI state is first set to show the last played round as downloading.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.rounds.list.RoundState
import kotlinx.coroutines.flow.update

internal class DownloadRoundAction(
    private val model: PerformanceViewModel,
    private val round: RoundCardUi
) {

    suspend fun run() {
        // Only the last played round is marked, and nothing changes when roundsOverview is null.
        model._uiState.update { state ->
            state.copy(
                roundsOverview = state.roundsOverview?.withLastPlayedRound { it.copy(state = RoundState.DOWNLOADING) }
            )
        }

        // An exception here propagates to the caller, so the summary below is never emitted.
        val userRound = model.downloadRoundUseCase(
            publicId = round.publicId,
            coursePublicId = round.courseId,
            courseVersionPublicId = round.courseVersionId
        )

        model.emitOpenRoundSummary(
            localRoundId = userRound.userRound.localId,
            isNoScoring = userRound.inputMode.isNoScoring()
        )
    }
}
