/*
 * Sets the joined flag of a promoted challenge that is already in the local store, and returns the
 * outcome as a Result. The record is loaded by id, changed in place, written back with upsert and
 * then returned.
 */
package com.dramebex.hole19.domain.challenges.usecases

import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SetPromotedChallengeJoinedUseCase @Inject constructor(
    private val promotedChallengeRepository: PromotedChallengeDataSource
) {
    data class Params(
        val challengeId: String,
        val value: Boolean
    )

    suspend operator fun invoke(params: Params): Result<PromotedChallengeRealm> {
        return try {
            val result = promotedChallengeRepository.find(params.challengeId)
            // params.value can be true or false, so this can also mark a challenge as not joined,
            // while seen and promoted are forced to true either way.
            result.hasJoined = params.value
            result.hasBeenSeen = true
            result.hasBeenPromoted = true
            promotedChallengeRepository.upsert(result)
            Result.success(result)
        } catch (e: CancellationException) {
            // Cancellation must propagate instead of being wrapped as a failure
            throw e
        } catch (e: Throwable) {
            // Any other error from find or upsert is returned as a failure instead of being
            // thrown.
            Result.failure(e)
        }
    }
}
