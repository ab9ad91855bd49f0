/*
 * Defines the closed set of edits that can be applied to a round in play, each a data class
 * carrying only the values that edit needs. Because RoundChange is sealed and all its cases are
 * declared here, a when expression over it must cover every case, so adding a case makes such
 * expressions fail to compile until they handle it. Nothing here runs logic; the classes hold data
 * and get equality, hashing and copy from being data classes.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.HandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.shottracker.models.NewTrackedShot
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.SimpleInputUpdate
import hole19.location.models.Coordinate
import hole19.shared.domain.models.HoleInputUpdate
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.RoundGameMode

sealed interface RoundChange {
    data class RoundFormation(
        val gameMode: RoundGameMode,
        val formationsUpdate: RoundFormationsUpdate,
        val matchplayHandicapUpdate: MatchplayHandicapUpdate?,
    ) : RoundChange

    /**
     * AddPlayer has the same fields as RoundFormation, but instances of different data classes are
     * never equal even with equal values, so the class alone tells the two edits apart.
     */
    data class AddPlayer(
        val gameMode: RoundGameMode,
        val formationsUpdate: RoundFormationsUpdate,
        val matchplayHandicapUpdate: MatchplayHandicapUpdate?,
    ) : RoundChange

    data class AddTrackedShot(
        val holeSequence: Int,
        val newShot: NewTrackedShot,
    ) : RoundChange

    /**
     * Map keys are unique, so each Int key carries exactly one list of shots.
     */
    data class AddAllTrackedShots(
        val shotsByHole: Map<Int, List<NewTrackedShot>>,
    ) : RoundChange

    data class DeleteTrackedShots(
        val shotIds: List<String>,
    ) : RoundChange

    /**
     * Each optional field defaults to null, so a caller can name only the fields it sets.
     */
    data class UpdateTrackedShot(
        val shotId: String,
        val clubId: Int? = null,
        val lie: Lie? = null,
        val numberOfPutts: Int? = null
    ) : RoundChange

    /**
     * Both variants expose handicapUpdate through this interface, so a consumer can read it
     * without first checking which variant it has; only Multiplayer also carries a localPlayerId.
     */
    sealed interface UpdateHandicap : RoundChange {
        val handicapUpdate: HandicapUpdate
        data class Multiplayer(val localPlayerId: Long, override val handicapUpdate: HandicapUpdate) : UpdateHandicap
        data class Main(override val handicapUpdate: HandicapUpdate) : UpdateHandicap
    }

    data class ConcededHole(
        val holeSequence: Int,
        val isConceded: Boolean,
        val teamLabel: TeamLabel,
    ) : RoundChange

    data class UpdateScoringMode(
        val scoringMode: ScoringMode,
    ) : RoundChange

    data class UpdateShotStartLocation(
        val holeSequence: Int,
        val startLocation: Coordinate,
    ) : RoundChange

    data class UpdateTeamStrokes(
        val teamCreationToken: String,
        val holeScore: HoleScore,
    ) : RoundChange

    /**
     * notifyWatch defaults to true, so a caller must pass false explicitly to leave it off.
     */
    data class UpdateTeeCoordinate(
        val holeSequence: Int,
        val coordinate: Coordinate?,
        val notifyWatch: Boolean = true,
    ) : RoundChange

    data class UpdateAdvancedInput(
        val holeSequence: Int,
        val update: AdvancedInputUpdate,
    ) : RoundChange

    data class UpdateSimpleInput(
        val holeSequence: Int,
        val update: SimpleInputUpdate,
    ) : RoundChange

    data class UpdateSimpleInputFromTrackedShots(
        val holeSequence: Int,
        val trackedShots: List<TrackedShot>,
    ) : RoundChange

    data class UpdateTrackedShotLocation(
        val holeSequence: Int,
        val shotId: String,
        val newLocation: Coordinate,
        val lie: Lie?,
    ) : RoundChange

    /**
     * Unlike the other input updates, this case carries no separate holeSequence of its own.
     */
    data class UpdateSimpleInputFromWear(
        val update: HoleInputUpdate,
        val autoUpdateToPar: Boolean,
    ) : RoundChange

    data class SaveSideGame(
        val sideGame: SideGame,
    ) : RoundChange

    data class SetPrivateMode(
        val isPrivateMode: Boolean,
    ) : RoundChange

    data class SetUserOnCourse(
        val coordinate: Coordinate?,
    ) : RoundChange
}
