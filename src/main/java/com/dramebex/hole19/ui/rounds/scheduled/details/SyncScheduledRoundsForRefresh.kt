/*
 * Syncs scheduled rounds through the round metadata repository and returns the resulting metadata
 * list for a refresh.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.domain.rounds.models.RoundMetadata

internal suspend fun ScheduledRoundDetailsViewModel.syncScheduledRoundsForRefresh(): List<RoundMetadata> {
    return roundMetadataRepository.syncScheduledRounds()
}
