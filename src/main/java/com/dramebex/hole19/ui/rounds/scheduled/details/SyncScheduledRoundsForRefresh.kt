/*
 * Syncs scheduled rounds through the round metadata repository and returns the resulting metadata
 * list for a refresh.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm

internal suspend fun ScheduledRoundDetailsViewModel.syncScheduledRoundsForRefresh(): List<RoundMetadataRealm> {
    return roundMetadataRepository.syncScheduledRounds()
}
