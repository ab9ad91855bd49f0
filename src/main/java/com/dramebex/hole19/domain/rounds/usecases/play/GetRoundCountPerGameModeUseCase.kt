package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.GetAvailableGameModesUseCase
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.toNewMatchplay
import javax.inject.Inject

class GetRoundCountPerGameModeUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val roundRepository: RoundRepository,
    private val getAvailableGameModesUseCase: GetAvailableGameModesUseCase,
) {

    /**
     * Every available mode appears in the result, with 0 if no round used it. Rounds in modes that
     * are not available are dropped.
     */
    suspend operator fun invoke(): Map<RoundGameMode, Int> {
        val availableModes = getAvailableGameModesUseCase().toSet()
        val counts = countByGameMode(deduplicatedRounds(), availableModes)
        return addMissingGameModes(counts, availableModes)
    }

    /**
     * Game modes of all round metadata entries plus those of played local rounds that have no
     * metadata entry yet.
     */
    private suspend fun deduplicatedRounds(): List<RoundGameMode> {
        val cloudRounds = roundMetadataRepository.findAll()
        // Local rounds whose id matches a metadata entry's localRoundId are already counted
        // through that entry, so they are skipped to avoid counting them twice.
        val cloudRoundIds = cloudRounds
            .map { it.localRoundId }
            .toSet()
        val localRounds = roundRepository.findPlayedRounds()
            .filter { it.localId !in cloudRoundIds }
            .mapNotNull { it.roundGameMode }
        val cloudGameModes = cloudRounds.mapNotNull { it.roundGameMode }
        return cloudGameModes + localRounds
    }

    private fun countByGameMode(
        allRounds: List<RoundGameMode>,
        availableModes: Set<RoundGameMode>,
    ): Map<RoundGameMode, Int> {
        // Modes with a new matchplay equivalent are counted under it, and this happens before the
        // availability filter.
        return allRounds
            .mapNotNull { it.toNewMatchplay() ?: it }
            .filter { it in availableModes }
            .groupingBy { it }
            .eachCount()
    }

    /**
     * Returns the new matchplay equivalent of [mode] if there is one, otherwise [mode] itself.
     */
    private fun toCountingGameMode(mode: RoundGameMode): RoundGameMode {
        return mode.toNewMatchplay() ?: mode
    }

    /**
     * Add zero-count entries for available game modes not already in [counts].
     *
     * The counts map is returned sorted by game mode.
     */
    private fun addMissingGameModes(
        counts: Map<RoundGameMode, Int>,
        availableModes: Set<RoundGameMode>,
    ): Map<RoundGameMode, Int> {
        // The zero entries cover only modes absent from counts, so no real count is overwritten.
        return (counts + (availableModes.minus(counts.keys).associateWith { 0 })).toSortedMap()
    }
}
