/*
 * Backs the screen that creates, edits or deletes the user's side game for a round. On creation it
 * logs an open event and loads the round group: it keeps the user's first side game as
 * initialSideGame and builds the player list with the user's own round first. The screen then
 * reports the chosen game type, the scoring mode and an in-progress creation request. Saving
 * validates that request, turns it into a domain SideGame that reuses the existing game's ids, and
 * passes it to the use case. Save and delete set isLoading while they run and report results or
 * errors as side effects.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.domain.rounds.sidegames.usecases.CreateOrUpdateSideGameUseCase
import com.dramebex.hole19.ui.rounds.play.sidegames.betterball.toDomain
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orFalse
import hole19.shared.ui.ViewStateViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class SideGamesViewModel @Inject constructor(
    val createOrUpdateSideGameUseCase: CreateOrUpdateSideGameUseCase,
    val uniqueIdentifierProvider: UniqueIdentifierProvider,
    val roundRepository: RoundRepository,
    val networkConnectivityManager: NetworkConnectivityManager,
    val analyticsTracker: AnalyticsTracker,
    val userAccountRepository: UserAccountRepository,
    savedStateHandle: SavedStateHandle,
) : ViewStateViewModel<SideGameUiState, SideGamesSideEffect>(SideGameUiState()) {

    /**
     * The user's first existing side game, or null if there is none. It is set only when loading
     * completes, so until then saving generates a fresh creation token and deleting does nothing.
     */
    var initialSideGame: SideGame? = null

    val localRoundId = SideGamesActivity.getRoundId(savedStateHandle)

    val fromScreen: SideGameFromScreen = SideGamesActivity.getFromScreen(savedStateHandle)

    /**
     * The last request reported by the screen. setGameMode clears it, so a request built for the
     * previous game type is never saved under the new one.
     */
    var pendingCreationRequest: SideGameCreationRequest? = null

    init {
        analyticsTracker.track(AnalyticsEvent.SideGameOpen(fromScreen))
        getSideGameDetails()
    }

    fun getSideGameDetails() {
        // Load failures are only logged, so the state keeps its initial values.
        val errorHandler = CoroutineExceptionHandler { _, ex -> Log.e(ex) }
        viewModelScope.launch(errorHandler) {
            val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)

            initialSideGame = roundGroup.userSideGames().firstOrNull()

            val userPlayer = roundGroup.userRound.run {
                SideGameUiState.RoundPlayer(
                    roundCreationToken = creationToken,
                    player = toEditableRoundPlayer(),
                    isInMyFormation = true,
                )
            }

            // Each multiplayer round becomes a player. isInMyFormation is true only when the user
            // has a formation that lists that round's creation token; a missing formation becomes
            // false through orFalse.
            val players = roundGroup.multiplayerRounds.map { round ->
                val player = round.toEditableRoundPlayer(
                    courseVersion = roundGroup.courseVersion,
                    distanceUnit = roundGroup.userRound.distanceUnit
                )
                SideGameUiState.RoundPlayer(
                    roundCreationToken = round.creationToken,
                    player = player,
                    isInMyFormation = roundGroup.userFormation?.roundCreationTokens?.contains(round.creationToken)
                        .orFalse(),
                )
            }

            // Replaces the whole state; the game mode goes back to its default
            updateState {
                SideGameUiState(
                    isLoading = false,
                    userHasSideGames = roundGroup.userSideGames().isNotEmpty(),
                    scoringMode = initialSideGame?.scoringMode ?: roundGroup.scoringMode,
                    matchup = initialSideGame?.matchup,
                    roundPlayers = listOf(userPlayer) + players
                )
            }
        }
    }

    fun setGameMode(sideGame: SideGameType) {
        // Choosing the mode that is already active keeps the current request and matchup.
        if (sideGame != viewState.value.mode) {
            pendingCreationRequest = null
            updateState {
                copy(
                    mode = sideGame,
                    matchup = null,
                )
            }
        }
    }

    fun setScoringMode(scoringMode: ScoringMode) {
        updateState {
            copy(scoringMode = scoringMode)
        }
    }

    fun onCreationRequestUpdated(request: SideGameCreationRequest) {
        pendingCreationRequest = request
    }

    fun deleteSideGame() {
        // Offline is reported as a creation error before any state changes.
        if (!networkConnectivityManager.isConnected) {
            emitSideEffect(SideGamesSideEffect.ShowCreationError(SideGameCreationError.NoInternetConnection))
            return
        }

        // With no existing game, or one without a server id, nothing runs and no side effect is
        // emitted.
        initialSideGame?.serverId?.let { sideGameId ->
            val errorHandler = CoroutineExceptionHandler { _, ex ->
                Log.e(ex)
                // The handler runs after the failing coroutine has ended, so a new coroutine in
                // viewModelScope is launched to show the error and clear the loading flag.
                viewModelScope.launch {
                    emitSideEffect(SideGamesSideEffect.ShowError(ex.displayMessage()))
                    updateState { copy(isLoading = false) }
                }
            }
            viewModelScope.launch(errorHandler) {
                updateState { copy(isLoading = true) }

                val sideGameServerId = roundRepository.deleteSideGame(
                    localId = localRoundId,
                    sideGameServerId = sideGameId
                )

                updateState { copy(isLoading = false) }
                analyticsTracker.track(AnalyticsEvent.SideGameDelete(fromScreen, sideGameServerId ?: ""))
                emitSideEffect(SideGamesSideEffect.Deleted)
            }
        }
    }

    fun saveSideGame() {
        // Validation runs first and throws IllegalArgumentException if the screen has not reported
        // a request yet. If validation returns an error, it is shown and nothing is saved.
        validateInput()?.let {
            emitSideEffect(SideGamesSideEffect.ShowCreationError(it))
            return
        }

        val creationRequest = pendingCreationRequest ?: return

        val errorHandler = CoroutineExceptionHandler { _, ex ->
            Log.e(ex)
            viewModelScope.launch {
                updateState { copy(isLoading = false) }
                emitSideEffect(SideGamesSideEffect.ShowError(ex.displayMessage()))
            }
        }

        viewModelScope.launch(errorHandler) {
            updateState { copy(isLoading = true) }
            // Building happens inside the coroutine, so a missing scoring mode lands in
            // errorHandler and is shown as an error.
            val sideGame = buildSideGame(creationRequest)

            createOrUpdateSideGameUseCase(localRoundId, sideGame)
            updateState { copy(isLoading = false) }
            emitSideEffect(SideGamesSideEffect.Saved)
        }
    }

    /**
     * When a game already exists, its serverId and creationToken are reused so the use case
     * updates it. Otherwise serverId is null and a new token is generated. The scoring mode must
     * already be set in the state.
     */
    fun buildSideGame(creationRequest: SideGameCreationRequest): SideGame {
        return when (creationRequest) {
            is SideGameCreationRequest.BetterBallCreationRequest -> creationRequest.toDomain(
                serverId = initialSideGame?.serverId,
                creationToken = initialSideGame?.creationToken ?: uniqueIdentifierProvider.generate(),
                scoringMode = requireNotNull(viewState.value.scoringMode)
            )
        }
    }

    /**
     * Delegates to the request's own rules. A null result means the request is valid.
     */
    fun validateInput(): SideGameCreationError? {
        val creationRequest = requireNotNull(pendingCreationRequest) {
            "Please, select a side game type and configure it, before using validation"
        }
        return creationRequest.validateRequest()
    }
}
