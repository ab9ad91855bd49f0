package com.dramebex.hole19.domain.rounds.usecases.play

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.features.Feature
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import hole19.wcp.api.dtos.DataEventOrigin

@StabilityInferred(parameters = 0)
class UpdateRoundFromUserInputUseCase(
    private val roundRepository: RoundRepository,
    private val roundSyncChannel: RoundSyncChannel,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
) {

    /**
     * The block's result is discarded and None is always returned. An exception from the block
     * propagates.
     */
    suspend fun none(block: suspend () -> Unit): UpdateResult = block()
        .let { UpdateResult.None }

    suspend fun notifyServer(
        roundId: Long,
        types: List<RoundSyncChannel.Type>,
    ) {
        // Both flags are read once per call, not once per type.
        val v1Supported = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC)
        val v2Supported = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC_V2)
        var unsupported = false
        types.forEach { type ->
            val supported = if (type.version == 2) v2Supported else v1Supported
            if (supported) {
                roundSyncChannel.emit(type)
            } else {
                // Only a flag is set here, so several unsupported types still cause one full sync
                // below. Supported types in the same list are still emitted, and an empty list
                // triggers nothing.
                unsupported = true
            }
        }
        // Types the server can't sync partially fall back to a full round sync.
        if (unsupported) {
            roundRepository.syncRound(roundId)
        }
    }

    suspend fun notifyServerOfRoundChange(roundId: Long) {
        val types = mutableListOf<RoundSyncChannel.Type>()
        types += RoundSyncChannel.Type.Round

        val round = roundRepository.findUserRound(roundId)

        // Round is always synced. TeamRound is added only for team-based shared play.
        if (round.roundGameMode.isTeamBasedSharedPlay()) {
            types += RoundSyncChannel.Type.TeamRound
        }
        notifyServer(roundId, types.toList())
    }

    suspend fun persistFormationChange(
        roundId: Long,
        roundGameMode: RoundGameMode,
        formationUpdate: RoundFormationsUpdate,
        matchplayHandicapUpdate: MatchplayHandicapUpdate?,
    ) {
        roundRepository.persistFormations(roundId, formationUpdate)
        // Team scores are recomputed after every formation change.
        roundRepository.recomputeUserHolesFromTeam(roundId)

        // Handicaps apply only to team-based individual matchplay with a non-null update, and only
        // after team scores are recomputed.
        if (!roundGameMode.isMatchplayTeamBasedIndividualPlay() || matchplayHandicapUpdate == null) return
        applyMatchplayHandicaps(roundId, formationUpdate, matchplayHandicapUpdate)
    }

    suspend fun saveSimpleInput(
        roundId: Long,
        holeInput: HoleSimpleInput,
        dataEventOrigin: DataEventOrigin,
    ): UpdateResult {
        val didUpdateHole = roundRepository.updateHoleSimpleInput(roundId, holeInput)
        // If the hole is unchanged, nothing is emitted and the starting hole is not touched.
        if (didUpdateHole) {
            roundSyncChannel.emit(RoundSyncChannel.Type.Holes)

            val didUpdateStartingHole = roundRepository.updateStartingHole(roundId, holeInput.holeSequence)
            // Round is emitted only when the starting hole actually changed.
            if (didUpdateStartingHole) {
                roundSyncChannel.emit(RoundSyncChannel.Type.Round)
            }
        }

        when (dataEventOrigin) {
            DataEventOrigin.PHONE -> {
                roundAnalyticsTracker.setInputUsingPhone()

                roundPhoneToWearWCPChannel.updateSimpleInput(holeInput)
            }
            // Input from the watch is not sent back to it and is not tracked as phone input.
            DataEventOrigin.WEAR -> {}
        }

        // This is returned even when the repository reported no change.
        return UpdateResult.SimpleInputUpdated(holeInput)
    }

    suspend fun setPrivateMode(
        roundId: Long,
        change: RoundChange.SetPrivateMode,
    ) {
        roundRepository.updatePrivateMode(roundId, change.isPrivateMode)
        notifyServer(roundId, types = listOf(RoundSyncChannel.Type.RoundSettings))
    }
}
