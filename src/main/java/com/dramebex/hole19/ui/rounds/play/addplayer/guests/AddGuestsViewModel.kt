/*
 * Publishes the repository's guest players as a state flow and marks each guest whose id is
 * already in the round or is currently selected. Ids already in the round are read once from the
 * screen arguments. setSelectedGuests replaces the selection and re-marks the current list. Each
 * repository emission rebuilds the list against the current selection, so selections made earlier
 * carry over to later emissions.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.repository.GuestPlayerRepository
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toGuest
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddGuestsViewModel @Inject constructor(
    private val guestPlayerRepository: GuestPlayerRepository,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<AddGuestsSideEffect>() {

    /**
     * Holds the guest ids of players already in the round. A round player supplies its
     * guestLocalId, and any other id kind adds nothing.
     */
    private val existingGuestPlayerIds = AddGuestsFragment.getArgs(savedStateHandle).roundPlayers
        .mapNotNull { rp ->
            when (rp.id) {
                is PlayerId.Guest -> rp.id.localId
                is PlayerId.RoundPlayer -> rp.id.guestLocalId
                else -> null
            }
        }

    private var selectedGuestIds: List<Long> = emptyList()
    /**
     * This is recomputed on every read, so both the collector and setSelectedGuests use the latest
     * selection.
     */
    private val addedGuestIds get() = existingGuestPlayerIds + selectedGuestIds

    private val _guestPlayers = MutableStateFlow<List<NewPlayer.Guest>>(emptyList())
    val guestPlayers: StateFlow<List<NewPlayer.Guest>> = _guestPlayers.asStateFlow()

    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }) {
            guestPlayerRepository.guestPlayers().collectLatest { players ->
                _guestPlayers.update {
                    players.map { player ->
                        player.toGuest(addedGuestIds.contains(player.id))
                    }
                }
            }
        }
    }

    /**
     * This replaces the selection rather than adding to it, so an empty list leaves only the
     * round's existing guests marked.
     */
    fun setSelectedGuests(players: List<NewPlayer.Guest>) {
        selectedGuestIds = players.map { it.id }
        _guestPlayers.update {
            it.map { player ->
                player.copy(isAdded = addedGuestIds.contains(player.id))
            }
        }
    }
}
