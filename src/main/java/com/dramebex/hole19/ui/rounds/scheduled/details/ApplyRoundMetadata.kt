/*
 * Converts stored round metadata into a scheduled round, loads its group, then publishes the round
 * to the UI state.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.domain.rounds.mappers.toScheduledRound
import kotlinx.coroutines.flow.update

internal suspend fun ScheduledRoundDetailsViewModel.applyRoundMetadata(round: RoundMetadataRealm) {
    round.toScheduledRound().let {
        fetchRoundGroup(it)
        // This runs only after fetchRoundGroup completes.
        _uiState.update { state -> state.copy(round = it) }
    }
}
