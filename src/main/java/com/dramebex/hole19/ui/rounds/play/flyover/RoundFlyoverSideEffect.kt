/*
 * Defines a closed set of one-off events for the round flyover screen. Each carries only the data
 * its handler needs: round or course ids to open another view, a tracked shot to confirm, or a
 * coordinate or lie to update.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersActivity
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * Because the type is sealed, a `when` over it can be exhaustive. Adding a subtype then forces
 * such consumers to handle it.
 */
sealed interface RoundFlyoverSideEffect {
    data class OpenScorecard(val localRoundId: Long) : RoundFlyoverSideEffect

    data class OpenLeaderboard(val localRoundId: Long) : RoundFlyoverSideEffect

    data class OpenNotes(val coursePublicId: String) : RoundFlyoverSideEffect

    data class OpenSettings(
        val localRoundId: Long,
        val isMatchplay: Boolean,
        val gameMode: RoundGameMode,
    ) : RoundFlyoverSideEffect

    data class OpenManagePlayers(val args: ManageRoundPlayersActivity.Args) : RoundFlyoverSideEffect

    /**
     * isNewShot only travels with the shot here; whoever handles the event decides what it means.
     */
    data class ShowSaveShotConfirmation(
        val trackedShotUi: TrackedShotUi,
        val isNewShot: Boolean,
    ) : RoundFlyoverSideEffect

    data class UpdatePlayerCoordinate(
        val coordinate: Coordinate,
    ) : RoundFlyoverSideEffect

    data class UpdateTeeCoordinate(
        val coordinate: Coordinate,
    ) : RoundFlyoverSideEffect

    /**
     * shotId is a String, while the round-level events use a Long localRoundId.
     */
    data class UpdateTrackedShotLie(
        val shotId: String,
        val lie: Lie,
    ) : RoundFlyoverSideEffect
}
