/*
 * Deletes a round on the server, then its local metadata, and does neither if the metadata is
 * already marked deleted. Every error reaches the caller.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteManualRoundUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val roundRepository: RoundRepository,
) {
    suspend operator fun invoke(roundPublicId: String) {
        try {
            val metadata = roundMetadataRepository.findByPublicId(roundPublicId)
            if (!metadata.deleted) {
                // The remote delete runs first. If it throws, the metadata is kept, so the round
                // still shows as not deleted.
                roundRepository.deleteRoundRemotely(roundPublicId)
                roundMetadataRepository.deleteByServerId(metadata.serverId)
            }
        } catch (e: CancellationException) {
            // Cancellation and every other error are rethrown alike.
            throw e
        } catch (e: Throwable) {
            // Failures are propagated so the caller knows the round was not deleted
            throw e
        }
    }
}
