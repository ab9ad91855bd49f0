package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundSyncChannel
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.domain.rounds.models.rounds.toHoleScore
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputHelper
import hole19.wcp.api.WcpPath
import hole19.wcp.api.dtos.DataEventOrigin
import hole19.wcp.api.dtos.WearTeeCoordinateDTO
import hole19.wcp.usecases.SendDataMessageUseCase

class UpdateRoundFromUserInputUseCase constructor(
    val roundRepository: RoundRepository,
    val shotTrackerRepository: ShotTrackerRepository,
    val roundSyncChannel: RoundSyncChannel,
    val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    val sendDataMessageUseCase: SendDataMessageUseCase,
) {

    /**
     * Saved with WEAR as origin, marking the change as coming from the watch.
     */
    suspend fun updateSimpleInputFromWear(roundId: Long, wear: RoundChange.UpdateSimpleInputFromWear): UpdateResult {
        val simpleInput = roundRepository.getHoleSimpleInput(roundId, wear.update.holeSequence)
        // Par goes to processUpdate alongside autoUpdateToPar, so the helper can fill the hole
        // score from par.
        val par = roundRepository.findUserRound(roundId).getHole(wear.update.holeSequence).par
        val newSimpleInput = SimpleInputHelper.processUpdate(simpleInput, wear.update, par, wear.autoUpdateToPar)
        return saveSimpleInput(roundId, newSimpleInput, DataEventOrigin.WEAR)
    }

    suspend fun updateTeamStrokes(roundId: Long, strokes: RoundChange.UpdateTeamStrokes) {
        val group = roundRepository.findRoundGroupByLocalId(roundId)
        val userFormation = group.userFormation
        // Throws IllegalStateException, naming the token, when the group has no formation or
        // matchup or the token matches no team.
        val team = checkNotNull(userFormation?.getMatchup()?.findTeam(strokes.teamCreationToken)) {
            "Team ${strokes.teamCreationToken} not found in userFormation ${userFormation?.creationToken}"
        }

        // The user's own team is scored on the user round, other teams on their team round
        val isUserTeam = team.roundCreationTokens.contains(group.userRound.creationToken)
        val hole = when {
            isUserTeam -> group.userRound.getHole(strokes.holeScore.sequence)
            else -> {
                // Throws NullPointerException when a team other than the user's has no team round,
                // so the hole score cannot be read for it.
                val teamRound = team.teamRound!!
                teamRound.getHoleScore(strokes.holeScore.sequence)
            }
        }

        // Incoming strokes are merged into the stored hole score, using that hole's par.
        val newHoleScore = SimpleInputHelper.processStrokes(hole.toHoleScore(), strokes.holeScore, hole.par)
        when {
            isUserTeam -> roundRepository.updateUserTeamStrokes(roundId, newHoleScore)
            else -> roundRepository.updateTeamStrokes(roundId, strokes.teamCreationToken, newHoleScore)
        }
        // Emitted only after the repository write, so sync reads the updated holes.
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    suspend fun updateTeeCoordinate(roundId: Long, coordinate: RoundChange.UpdateTeeCoordinate) {
        roundRepository.updateCustomTeeCoordinate(roundId, coordinate.holeSequence, coordinate.coordinate)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
        // Without a custom coordinate, look the tee coordinate up again
        val newCoordinate = coordinate.coordinate ?: getTeeCoordinateUseCase(roundId, coordinate.holeSequence, byCustomMarker = true)
        if (coordinate.notifyWatch) {
            // The watch receives the resolved coordinate, so clearing a custom tee still sends it
            // the looked-up one rather than null.
            sendDataMessageUseCase(
                SendDataMessageUseCase.Params(
                    path = WcpPath.FromHandheld.SetTee,
                    data = WearTeeCoordinateDTO(holeSequence = coordinate.holeSequence, coordinate = newCoordinate),
                )
            )
        }
    }

    suspend fun updateTrackedShot(roundId: Long, shot: RoundChange.UpdateTrackedShot) {
        shotTrackerRepository.update(roundId, shot.shotId, shot.clubId, shot.lie, shot.numberOfPutts)
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

    suspend fun updateTrackedShotLocation(roundId: Long, location: RoundChange.UpdateTrackedShotLocation) {
        shotTrackerRepository.updateLocation(
            roundId = roundId,
            holeSequence = location.holeSequence,
            shotId = location.shotId,
            location = location.newLocation,
            lie = location.lie,
        )
        roundSyncChannel.emit(RoundSyncChannel.Type.Holes)
    }

}
