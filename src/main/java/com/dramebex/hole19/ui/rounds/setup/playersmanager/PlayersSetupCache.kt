package com.dramebex.hole19.ui.rounds.setup.playersmanager

import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.findByNameOrDefault
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import dagger.hilt.android.scopes.ActivityRetainedScoped
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

// a cache, ensures what the user did is not lost by moving back and forward
// This instance is scoped to the parent activity
@ActivityRetainedScoped
class PlayersSetupCache @Inject constructor() {
    /**
     * Stays null until setup runs, so readers of playersState wait until then.
     */
    private val playersCache = MutableStateFlow<PlayersCache?>(null)

    /**
     * Suspends until setup has stored a cache, then returns the players of the current state.
     */
    suspend fun players(): List<EditableRoundPlayer> = playersState().first().players()

    fun playersState(): Flow<PlayersSetupState> {
        return playersCache.asStateFlow()
            .filterNotNull()
            .map { it.state }
    }

    //TODO no need to return, this way?
    fun setPlayersState(update: (PlayersSetupState) -> PlayersSetupState): PlayersSetupState? {
        // The change is applied atomically; while the cache is still null the lambda is not called
        // and null is returned.
        return playersCache.updateAndGet { cache ->
            cache?.let {
                it.copy(state = update(it.state))
            }
        }?.state
    }

    /**
     * Must run before setPlayersState has any effect, since that method only changes an existing
     * cache.
     */
    fun setup(gameMode: RoundGameMode, inputMode: InputMode, tees: List<RoundTeeUi>): PlayersSetupState {
        val cache = playersCache.value
        // Starts from an empty state when nothing is cached or when the cached formation mode no
        // longer matches the new game and input mode.
        if (cache == null || shouldClearCache(cache.state, gameMode, inputMode)) {
            playersCache.update {
                PlayersCache(PlayersSetupState.emptyState(gameMode, inputMode), gameMode, tees)
            }
        } else if (cache.tees != tees && tees.isNotEmpty()) {
            // Requires the cached state to hold a main player, because first throws otherwise.
            val mainPlayer = cache.state.players().first { it.isMainPlayer }
            // Keeps the main player on a tee with the same name if the new list has one, and
            // otherwise falls back to the first tee.
            val defaultTee = tees.findByNameOrDefault(mainPlayer.tee.name, tees.first())
            playersCache.update { current ->
                current?.copy(state = current.state.updatedTees(tees, defaultTee))
            }
        }

        // Not null here, because every branch above either finds or leaves a cache in place.
        return playersCache.value!!.state
    }

    fun shouldClearCache(state: PlayersSetupState, gameMode: RoundGameMode, inputMode: InputMode): Boolean {
        // True when the two sides differ, for example a formations state paired with a mode that
        // is not a social round.
        return state.isPlayerFormations() != RoundUtils.isSocialRound(gameMode, inputMode)
    }

    data class PlayersCache(
        val state: PlayersSetupState,
        val gameMode: RoundGameMode,
        val tees: List<RoundTeeUi>
    )
}
