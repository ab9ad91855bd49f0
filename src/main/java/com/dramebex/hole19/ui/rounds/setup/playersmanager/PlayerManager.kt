/*
 * Gives view models that are both a PlayerManager and a BaseViewModel a shared set of
 * player-editing actions, each forwarding to playersSetupManager. The two add actions call
 * suspending methods, so they run inside safeLaunch on the view model's scope. Update, remove and
 * team-name changes are called directly.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun <VM> VM.updatePlayer(player: EditableRoundPlayer) where VM : PlayerManager, VM : BaseViewModel {
    playersSetupManager.updatePlayer(player)
}

fun <VM> VM.addNewPlayer(newPlayer: NewPlayer, playerLabel: MatchplayPlayerLabel? = null)
        where VM : PlayerManager, VM : BaseViewModel {
    safeLaunch {
        playersSetupManager.addNewPlayer(newPlayer, playerLabel)
    }
}

fun <VM> VM.addNewPlayers(players: List<NewPlayer>, formationId: String, teamId: String? = null)
        where VM : PlayerManager, VM : BaseViewModel {
    safeLaunch {
        playersSetupManager.addNewPlayers(players, formationId, teamId)
    }
}

fun <VM> VM.removePlayer(player: EditableRoundPlayer)
        where VM : PlayerManager, VM : BaseViewModel {
    playersSetupManager.removePlayer(player)
}

fun <VM> VM.setMatchPlayTeamName(name: String, upload: Boolean)
        where VM : PlayerManager, VM : BaseViewModel {
    playersSetupManager.setTeamName(name, upload, null)
}

/**
 * Failures in block are swallowed, so a failed call is not propagated to viewModelScope.
 * CancellationException is rethrown so that a cancelled scope still stops the coroutine normally.
 */
fun <VM : ViewModel> VM.safeLaunch(block: suspend () -> Unit): Job = viewModelScope.launch {
    runCatching { block() }.onFailure {
        if (it is CancellationException) {
            throw it
        }
    }
}
