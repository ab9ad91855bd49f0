/*
 * Resolves a round group by its public id, preferring the locally stored copy and otherwise
 * fetching the round's metadata so it can be downloaded with its course and course version ids.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetOrDownloadRoundUseCase @Inject constructor(
  private val roundRepository: RoundRepository,
  private val roundMetadataRepository: RoundMetadataRepository,
  private val downloadRoundUseCase: DownloadRoundUseCase,
) {

  suspend operator fun invoke(publicId: String): RoundGroup? {
    // Failures of the local lookup fall through to a download; cancellation is propagated
    val localRound = try {
      roundRepository.findRoundGroupByPublicId(publicId)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      null
    }
    if (localRound != null) return localRound

    // Unlike the local lookup, failures here are not caught and go to the caller; the metadata
    // supplies the course ids that the download needs.
    val remoteRound = roundMetadataRepository.findByPublicId(publicId)
    return downloadRoundUseCase(
      publicId = remoteRound.publicId,
      coursePublicId = remoteRound.coursePublicId,
      courseVersionPublicId = remoteRound.courseVersionPublicId,
    )
  }

}
