package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.HoleSimpleInput
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.wcp.RoundPhoneToWearWCPChannel
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputHelper
import hole19.shared.domain.models.HoleInputUpdate
import hole19.wcp.api.dtos.DataEventOrigin

/**
 * Applies the user's edits to a round, saving them locally before sending them on for sync.
 */
class UpdateRoundFromUserInputUseCase(
    val roundRepository: RoundRepository,
    val shotTrackerRepository: ShotTrackerRepository,
    val roundSyncChannel: RoundSyncChannel,
    val roundAnalyticsTracker: RoundAnalyticsTracker,
    val roundPhoneToWearWCPChannel: RoundPhoneToWearWCPChannel,
    val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    val userAccountRepository: UserAccountRepository,
) {

    suspend fun updateScoringMode(localRoundId: Long, change: RoundChange.UpdateScoringMode) {
        // The round is updated locally first; the account, the watch and the server are told
        // afterwards.
        roundRepository.updateScoringMode(localRoundId, change.scoringMode)

        userAccountRepository.updateUserAccount(
            UserPropertiesChanges(
                isPlayingStableford = change.scoringMode == ScoringMode.STABLEFORD
            ),
            false
        )

        roundPhoneToWearWCPChannel.updateScoringMode(change.scoringMode)
        notifyServer(localRoundId, listOf(RoundSyncChannel.Type.RoundGroup))
    }

    suspend fun updateShotStartLocation(
        localRoundId: Long,
        change: RoundChange.UpdateShotStartLocation
    ) {
        shotTrackerRepository.updateStartLocation(
            localRoundId = localRoundId,
            holeSequence = change.holeSequence,
            startLocation = change.startLocation,
        )

        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    suspend fun updateSideGame(localRoundId: Long, change: RoundChange.SaveSideGame) {
        roundRepository.updateSideGame(
            localRoundId = localRoundId,
            sideGame = change.sideGame,
        )

        // With partial sync the channel pushes side games; otherwise sync them directly
        if (isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_PARTIAL_SYNC_V2)) {
            roundSyncChannel.emit(RoundSyncChannel.Type.SideGames)
        } else {
            roundRepository.syncSideGames(localRoundId)
        }
    }

    suspend fun updateSimpleInput(
        localRoundId: Long,
        change: RoundChange.UpdateSimpleInput,
    ): UpdateResult {
        val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)
        val hole = roundGroup.userRound.getHole(change.holeSequence)
        // The stored input is read before the update so analytics can compare the old and new
        // values.
        val existing = roundRepository.getHoleSimpleInput(localRoundId, change.holeSequence)
        // The hole's par is passed so processUpdate can work out the new input from it.
        val updated = SimpleInputHelper.processUpdate(existing, change.update, hole.par)

        roundAnalyticsTracker.trackScoreInput(
            oldValue = existing,
            newValue = updated,
            holeNumber = hole.sequence,
            field = change.update.field,
            roundGroupToken = roundGroup.creationToken,
        )

        // The edit is marked as made on the phone.
        return saveSimpleInput(localRoundId, updated, DataEventOrigin.PHONE)
    }

    suspend fun updateSimpleInputFromTrackedShots(
        localRoundId: Long,
        change: RoundChange.UpdateSimpleInputFromTrackedShots
    ): UpdateResult {
        val courseVersion = roundRepository.getCourseVersion(localRoundId)
        // Hole sequences are 1-based, so hole 1 reads holes[0] and hole 18 reads holes[17].
        val holeCourseVersion = courseVersion.holes[change.holeSequence - 1]

        val update = HoleInputUpdate.fromTrackedShots(
            sequence = change.holeSequence,
            shots = change.trackedShots,
            teeCoord = getTeeCoordinateUseCase(localRoundId, change.holeSequence),
            pinCoord = holeCourseVersion.greenCenterCoordinate,
            doglegCoord = holeCourseVersion.doglegCoordinate,
        ) ?: return UpdateResult.None

        val currentHole = roundRepository.findUserRound(localRoundId).getHole(change.holeSequence)
        val currentInput = roundRepository.getHoleSimpleInput(localRoundId, change.holeSequence)

        // Autofill is off here, while updateSimpleInput keeps processUpdate's default for it.
        val updatedInput = SimpleInputHelper.processUpdate(
            input = currentInput,
            update = update,
            par = currentHole.par,
            shouldAutofill = false,
        )

        return saveSimpleInput(localRoundId, updatedInput, DataEventOrigin.PHONE)
    }
}
