/*
 * Builds the strokes gained section state, fetching and mapping the round's data only when
 * expanded, and stores it in _roundStrokesGainedUi.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import kotlinx.coroutines.flow.update

suspend fun RoundSummaryOldViewModel.setStrokesGainedUi(
    isExpanded: Boolean,
    round: RoundGroup,
) {
    val strokesGainedUi = when {
        // the strokes gained data is only requested when expanded
        !isExpanded -> null
        else -> {
            val roundPublicId = round.requireRoundPublicId()

            val strokesGainedState =
                statisticsRepository.fetchRoundStrokesGainedV4(roundPublicId)

            strokesGainedState.toRoundStrokesGainedUi()
        }
    }

    // Not reached if the fetch throws, so a failed load leaves the previous state in place.
    _roundStrokesGainedUi.update {
        OldRoundStrokesGainedUiState(isExpanded, strokesGainedUi)
    }
}
