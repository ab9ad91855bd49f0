package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.toEditablePlayer
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toMatchplayHandicapUpdate
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toRoundFormationUpdate
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    val roundRepository: RoundRepository
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    /**
     * Must be assigned before updatePlayer or updateRoundFormations runs. Otherwise access throws,
     * and in updatePlayer that becomes an error dialog.
     */
    lateinit var playersSetupManager: PlayersSetupManager

    /**
     * Awaited only for team based individual matchplay, where updateRoundFormations suspends until
     * this is completed.
     */
    val userAccountDeferred: Deferred<UserAccount> = CompletableDeferred()

    fun updatePlayer(player: EditableRoundPlayer) {
        // onError suspends, but the exception handler itself cannot, so it starts a new coroutine
        // in viewModelScope to emit the dialog side effect.
        val onError: suspend (Throwable) -> Unit = {
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception()))
        }
        // Failures are reported to the UI as an error dialog
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch { onError(throwable) }
        }) {
            val group = requireLocalRoundGroup()
            val localRoundId = group.userRound.localId
            val playersSetupState = playersSetupManager.updatePlayer(player)
            // Any state other than Formations is passed on as an empty formation list.
            updateRoundFormations(
                localRoundId = localRoundId,
                formations = (playersSetupState as? PlayersSetupState.Formations)?.formations ?: emptyList()
            )
            // Sync runs only after the local formations update has finished. A failure in any
            // earlier step skips it.
            roundRepository.syncRound(localRoundId)
        }
    }

    suspend fun updateRoundFormations(
        localRoundId: Long,
        formations: List<PlayersSetupState.Formations.Formation>
    ) {
        val courseVersion = playersSetupManager.getCourseVersion()
        val round = roundRepository.findUserRound(localRoundId)
        val gameMode = playersSetupManager.gameMode
        val userCreationToken = round.creationToken
        val multiplayerRounds = roundRepository.getMultiplayerRounds(localRoundId, false)
        // If two rounds share a player id, the later round's token wins.
        val creationTokenByPlayerId = multiplayerRounds.associate { it.player.id to it.creationToken }

        val roundFormationsUpdate = formations.toRoundFormationUpdate(
            userCreationToken = userCreationToken,
            creationTokenByPlayerId = creationTokenByPlayerId,
            version = courseVersion,
            gameMode = gameMode
        )
        // Handicaps of all players, including the local user, are only needed for team based individual matchplay
        val playersForHandicaps = when (gameMode.isMatchplayTeamBasedIndividualPlay()) {
            // The local user is appended after the other players.
            true -> multiplayerRounds.map {
                it.toEditableRoundPlayer(courseVersion, round.distanceUnit)
            } + userAccountDeferred.await().toEditablePlayer(
                handicap = round.handicap,
                playingHandicap = round.playingHandicap,
                matchplayHandicap = round.matchplayHandicap,
                customMatchplayHandicap = round.customMatchplayHandicap,
                roundTee = courseVersion.getTee(round.tee.id).toRoundTeeUi(round.distanceUnit)
            )
            else -> null
        }
        // playersForHandicaps is null for every game mode except team based individual matchplay.
        val matchplayHandicapUpdate = formations.toMatchplayHandicapUpdate(
            roundGameMode = gameMode,
            editablePlayers = playersForHandicaps
        )
        roundRepository.updateRoundFormations(
            localRoundId = localRoundId,
            roundFormationsUpdate = roundFormationsUpdate,
            matchplayHandicapUpdate = matchplayHandicapUpdate
        )
    }
}
