/*
 * Uploads a single round to the server after checking that it may be synced. The round must belong
 * to the signed-in user's account and must not be marked as locally deleted. If either check
 * fails, a failed Result wrapping InvalidSyncException comes back and the repository is never
 * called.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.errors.exceptions.InvalidSyncException
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class SyncRoundRemotelyUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val userAccountRepository: UserAccountRepository,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider
)
{
    suspend operator fun invoke(round: RoundRealm): Result<RoundRealm> {
        val userAccount = userAccountRepository.getUserAccount()

        // The ownership check runs first, so a deleted round owned by another user reports the
        // ownership error.
        if (round.userServerId != userAccount.serverId) {
            return Result.failure(
                InvalidSyncException("We are trying to sync a round (#${round.serverId}) that doesn't belong to the current user (#${userAccount.serverId}).")
            )
        } else if (round.locallyDeleted) {
            return Result.failure(
                InvalidSyncException("We should not sync a round that is deleted!")
            )
        } else if (round.creationRequestToken.isBlank()) {
            round.creationRequestToken = uniqueIdentifierProvider.generate()
            // The repository syncs the stored round, so the new token is stored first.
            roundRepository.update(round.localId) { it.creationRequestToken = round.creationRequestToken }
        }

        Log.v("Syncing round ${round.localId} to server...")

        // Any outcome, success or failure, comes straight from the repository's syncRound result;
        // a success hands back the round.
        return roundRepository.syncRound(round.localId).map { round }
    }
}
