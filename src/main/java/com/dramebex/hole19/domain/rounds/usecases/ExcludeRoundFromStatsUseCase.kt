package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import javax.inject.Inject

class ExcludeRoundFromStatsUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
) {
    /**
     * Sets the flag on the local round and marks it unsynced. An open round is sent with its next
     * sync; a closed one is synced now and its metadata row (which the statistics read) is updated
     * too. A failed sync is thrown to the caller.
     */
    suspend operator fun invoke(
        localRoundId: Long,
        excludeFromStats: Boolean,
        isRoundOpen: Boolean = true,
    ) {
        val round = roundRepository.update(localRoundId, markUnsynced = true) {
            it.excludeFromStats = excludeFromStats
        }
        if (isRoundOpen) return

        roundRepository.syncRound(localRoundId).getOrThrow()
        val serverId = round?.serverId?.takeIf { it != -1L } ?: return
        roundMetadataRepository.updateByServerId(serverId) { metadata ->
            metadata.excludeFromStats = excludeFromStats
        }
    }
}
