package com.dramebex.hole19.domain.rounds.usecases.play

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound

// Applies changes made by the user during a round and writes the results through the
// repositories and the round sync channel.
@StabilityInferred(parameters = 0)
class UpdateRoundFromUserInputUseCase(
    val roundRepository: RoundRepository,
    val multiplayerRoundRepository: MultiplayerRoundRepository,
    val shotTrackerRepository: ShotTrackerRepository,
    val roundSyncChannel: RoundSyncChannel,
) {

    suspend fun applyMatchplayHandicaps(
        roundId: Long,
        formationsUpdate: RoundFormationsUpdate,
        handicapUpdate: MatchplayHandicapUpdate,
    ) {
        handicapUpdate.mainPlayerUpdate?.let { mainPlayerUpdate ->
            roundRepository.updateMatchplayHandicap(
                roundId,
                mainPlayerUpdate.matchplayHandicap,
                mainPlayerUpdate.customMatchplayHandicap,
            )
            // Holes are recomputed only after the new handicap is stored, so hole results use the
            // updated value.
            roundRepository.recomputeHoles(roundId)
        }

        if (handicapUpdate.multiplayerUpdatesByPlayerLocalId.isNotEmpty()) {
            multiplayerRoundRepository.updateMatchplayHandicaps(
                roundId,
                handicapUpdate.multiplayerUpdatesByPlayerLocalId,
            )
            for (playerLocalId in handicapUpdate.multiplayerUpdatesByPlayerLocalId.keys) {
                multiplayerRoundRepository.recomputeHoles(roundId, playerLocalId)
            }
        }

        // Rounds are read after the updates above, so each creation token comes from the stored
        // state. If two rounds share a player id, the last one wins.
        val roundsByPlayerId: Map<Long, MultiplayerRound> =
            multiplayerRoundRepository.findByRound(roundId).associateBy { it.player.id }

        // Creation tokens of every round whose handicap changed
        val changedRoundTokens = buildSet {
            if (handicapUpdate.mainPlayerUpdate != null) {
                add(roundRepository.findUserRound(roundId).creationToken)
            }
            for (playerLocalId in handicapUpdate.multiplayerUpdatesByPlayerLocalId.keys) {
                // Player rounds are keyed by player.id, so an update whose key matches no loaded
                // round is skipped and adds no token.
                roundsByPlayerId[playerLocalId]?.let { add(it.creationToken) }
            }
        }

        // Teams containing any of the changed rounds have to be synced again
        val teamTokens = formationsUpdate.formations
            .flatMap { it.teams }
            .filter { team -> team.roundCreationTokens.any { it in changedRoundTokens } }
            .map { it.creationToken }
            .toSet()

        // The token set can be empty when no team contains a changed round.
        roundRepository.markFormationTeamsAsNotSynced(roundId, teamTokens)
    }

    suspend fun concededHole(roundId: Long, change: RoundChange.ConcededHole) {
        roundRepository.updateConcededHole(
            roundId,
            change.holeSequence,
            change.isConceded,
            change.teamLabel,
        )
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        // A Round sync is emitted only when the starting hole actually changed. Holes are always
        // synced first.
        if (roundRepository.updateStartingHole(roundId, change.holeSequence)) {
            roundSyncChannel.emit(RoundSyncChannel.Type.Round)
        }
    }

    suspend fun deleteTrackedShots(roundId: Long, change: RoundChange.DeleteTrackedShots) {
        // A Holes sync follows the deletion so the removed shots propagate.
        shotTrackerRepository.delete(roundId, change.shotIds)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }
}
