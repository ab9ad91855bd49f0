/*
 * Deletes a round by its server id, first on the server and then its local metadata, and reports
 * success as a Boolean instead of throwing.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DeleteRoundMetadataUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val roundRepository: RoundRepository,
) {
    suspend operator fun invoke(params: Long): Boolean {
        val result = try {
            val roundMetadata = roundMetadataRepository.findByServerId(params)

            // Metadata already flagged deleted skips both calls and still yields true; if the
            // remote call throws, the local delete never runs and false is returned.
            if (!roundMetadata.deleted) {
                // Delete remotely
                roundRepository.deleteRoundRemotely(roundMetadata.publicId)

                // Delete locally
                roundMetadataRepository.deleteByServerId(roundMetadata.serverId)
            }

            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.isSuccess
    }
}
