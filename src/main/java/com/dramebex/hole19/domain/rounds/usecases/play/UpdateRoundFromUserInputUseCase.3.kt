package com.dramebex.hole19.domain.rounds.usecases.play

/**
 * Because the when expression has no else branch, every RoundChange subtype needs its own branch,
 * and a new subtype will not compile until one is added. Only the four simple-input and single
 * tracked-shot changes return their handler's own UpdateResult; every other result comes from
 * none(). The inRound flag reaches only the two handicap handlers.
 */
class UpdateRoundFromUserInputUseCase {

    // Routes each round change to its update handler; most handlers run through none().
    suspend operator fun invoke(
        localRoundId: Long,
        change: RoundChange,
        inRound: Boolean,
    ): UpdateResult = when (change) {
        is RoundChange.UpdateSimpleInput -> updateSimpleInput(localRoundId, change)
        is RoundChange.UpdateSimpleInputFromWear -> updateSimpleInputFromWear(localRoundId, change)
        is RoundChange.UpdateSimpleInputFromTrackedShots -> updateSimpleInputFromTrackedShots(localRoundId, change)
        is RoundChange.AddTrackedShot -> addTrackedShot(localRoundId, change)
        is RoundChange.UpdateAdvancedInput -> none { updateAdvancedInput(localRoundId, change) }
        is RoundChange.ConcededHole -> none { concededHole(localRoundId, change) }
        is RoundChange.UpdateTeamStrokes -> none { updateTeamStrokes(localRoundId, change) }
        is RoundChange.AddAllTrackedShots -> none { addAllTrackedShots(localRoundId, change) }
        is RoundChange.UpdateTrackedShot -> none { updateTrackedShot(localRoundId, change) }
        is RoundChange.UpdateTrackedShotLocation -> none { updateTrackedShotLocation(localRoundId, change) }
        is RoundChange.UpdateShotStartLocation -> none { updateShotStartLocation(localRoundId, change) }
        is RoundChange.DeleteTrackedShots -> none { deleteTrackedShots(localRoundId, change) }
        is RoundChange.UpdateTeeCoordinate -> none { updateTeeCoordinate(localRoundId, change) }
        is RoundChange.UpdateHandicap.Main -> none { updateMainPlayerHandicap(localRoundId, change, inRound) }
        is RoundChange.UpdateHandicap.Multiplayer -> none { updateMultiplayerHandicap(localRoundId, change, inRound) }
        is RoundChange.SetUserOnCourse -> none { setUserOnCourse(localRoundId, change) }
        is RoundChange.SetPrivateMode -> none { setPrivateMode(localRoundId, change) }
        is RoundChange.UpdateScoringMode -> none { updateScoringMode(localRoundId, change) }
        is RoundChange.RoundFormation -> none { updateRoundFormations(localRoundId, change) }
        is RoundChange.AddPlayer -> none { addPlayer(localRoundId, change) }
        is RoundChange.SaveSideGame -> none { updateSideGame(localRoundId, change) }
    }

}
