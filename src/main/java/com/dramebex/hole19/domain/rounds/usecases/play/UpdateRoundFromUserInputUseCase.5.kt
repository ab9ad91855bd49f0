package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputHelper
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

class UpdateRoundFromUserInputUseCase(
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val roundSyncChannel: RoundSyncChannel,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val advancedInputHelper: AdvancedInputHelper,
) {

    suspend fun setUserOnCourse(
        roundId: Long,
        change: RoundChange.SetUserOnCourse,
    ) {
        // The server is notified only when the repository reports that the position changed.
        if (roundRepository.setUserOnCourse(roundId = roundId, coordinate = change.coordinate)) {
            notifyServer(
                roundId = roundId,
                roundSyncTypes = listOf(RoundSyncChannel.Type.RoundSettings),
            )
        }
    }

    suspend fun updateAdvancedInput(
        roundId: Long,
        change: RoundChange.UpdateAdvancedInput,
    ) {
        val currentAdvancedInputData =
            roundRepository.getAdvancedInputData(
                roundId = roundId,
                holeSequence = change.holeSequence,
            )

        val updated = advancedInputHelper.processUpdate(
            currentAdvancedInputData = currentAdvancedInputData,
            update = change.update,
        )

        roundRepository.updateHoleAdvancedInput(
            roundId = roundId,
            holeSequence = change.holeSequence,
            update = updated,
        )

        // Holes are always signalled after the write. Round is signalled only when the starting
        // hole actually moved.
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)

        val updatedStartingHole =
            roundRepository.updateStartingHole(roundId, holeSequence = change.holeSequence)

        if (updatedStartingHole) roundSyncChannel.emit(RoundSyncChannel.Type.Round)

        roundAnalyticsTracker.setInputUsingPhone()
    }

    suspend fun updateMainPlayerHandicap(
        roundId: Long,
        change: RoundChange.UpdateHandicap.Main,
        notifyServer: Boolean,
    ) {
        val updated = roundRepository.updateHandicap(roundId, change.handicapUpdate)

        // If the handicap did not change, there is nothing to recompute or send.
        if (!updated) return

        // Holes are recomputed before the early return on notifyServer, so local data matches the
        // new handicap even when nothing is sent.
        roundRepository.recomputeHoles(roundId = roundId)

        if (!notifyServer) return

        // The watch gets the new player settings before the server is told, and only when
        // notifyServer is true.
        roundPhoneToWearWCPChannel.updatePlayerSettings()

        notifyServerOfRoundChange(roundId = roundId)
    }

    suspend fun updateMultiplayerHandicap(
        roundId: Long,
        change: RoundChange.UpdateHandicap.Multiplayer,
        notifyServer: Boolean,
    ) {
        // A null result means nothing changed, so recompute and sync are both skipped.
        val updatedRound = multiplayerRoundRepository.updateHandicap(
            roundId = roundId,
            localPlayerId = change.localPlayerId,
            handicapUpdate = change.handicapUpdate,
        ) ?: return

        val gameMode = roundRepository.getRoundGameMode(roundId)
        // Team-based shared play recomputes the team's holes, keyed by the updated round's
        // creation token. Other modes recompute only the local player's holes.
        if (gameMode.isTeamBasedSharedPlay()) {
            roundRepository.recomputeTeamHoles(
                roundId = roundId,
                creationToken = updatedRound.creationToken,
            )
        } else {
            multiplayerRoundRepository.recomputeHoles(
                roundId = roundId,
                localPlayerId = change.localPlayerId,
            )
        }

        if (!notifyServer) return

        notifyServerOfRoundChange(roundId = roundId)
    }

    suspend fun updateRoundFormations(
        roundId: Long,
        change: RoundChange.RoundFormation,
    ) {
        persistFormationChange(
            roundId = roundId,
            gameMode = change.gameMode,
            formationsUpdate = change.formationsUpdate,
            matchplayHandicapUpdate = change.matchplayHandicapUpdate,
        )

        // RoundFormations is always sent. TeamRound is added only for team-based shared play.
        notifyServer(
            roundId = roundId,
            roundSyncTypes = listOf(
                RoundSyncChannel.Type.RoundFormations,
            ) + teamRoundSignal(change.gameMode),
        )
    }

    /**
     * Returns the TeamRound sync type for team-based shared play, otherwise an empty list.
     */
    fun teamRoundSignal(gameMode: RoundGameMode): List<RoundSyncChannel.Type> = if (gameMode.isTeamBasedSharedPlay()) {
        listOf(RoundSyncChannel.Type.TeamRound)
    } else {
        emptyList()
    }
}
