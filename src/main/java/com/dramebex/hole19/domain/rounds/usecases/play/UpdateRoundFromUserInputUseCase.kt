package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputHelper
import hole19.wcp.usecases.SendDataMessageUseCase
import javax.inject.Inject

class UpdateRoundFromUserInputUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val roundSyncChannel: RoundSyncChannel,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    private val advancedInputHelper: AdvancedInputHelper,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val userAccountRepository: UserAccountRepository
) {
    suspend fun addAllTrackedShots(roundId: Long,
                                   shots: RoundChange.AddAllTrackedShots) {
        // One Holes signal covers the whole batch instead of one per shot.
        shotTrackerRepository.addAll(roundId, shots.shotsByHole)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    suspend fun addPlayer(roundId: Long, player: RoundChange.AddPlayer) {
        // The formation and handicap changes are persisted before the server is notified, so the
        // signals describe stored state.
        persistFormationChange(
            roundId,
            player.gameMode,
            player.formationsUpdate,
            player.matchplayHandicapUpdate
        )
        // AddPlayers always comes first; any signals teamRoundSignal gives for the game mode
        // follow it.
        val signals = buildList {
            add(RoundSyncChannel.Type.AddPlayers)
            addAll(teamRoundSignal(player.gameMode))
        }
        notifyServer(roundId, signals)
    }

    suspend fun addTrackedShot(roundId: Long, shot: RoundChange.AddTrackedShot): UpdateResult {
        // The shot is stored before the Holes signal is emitted, so anything reacting to the
        // signal can already read it. The returned sequence decides whether the hole has ended.
        val sequence = shotTrackerRepository.add(roundId, shot.holeSequence, shot.newShot)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        // A shot that ends the hole refreshes the hole's simple input from all its tracked shots
        if (sequence.isEndOfHole()) {
            // Re-read after the add so the list includes the shot that just ended the hole.
            val shots = shotTrackerRepository.findForHole(roundId, shot.holeSequence)
            updateSimpleInputFromTrackedShots(
                roundId,
                RoundChange.UpdateSimpleInputFromTrackedShots(shot.holeSequence, shots))
        }
        return UpdateResult.TrackedShotAdded(sequence)
    }
}
