/*
 * Syncs a round remotely and returns the round that the use case produces.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

suspend fun RoundSummaryViewModel.syncRoundRemotely(round: RoundRealm?): RoundRealm {
    // A null round or a failed result throws to the caller.
    return syncRoundRemotelyUseCase(round!!).getOrThrow()
}
