package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.domain.user.models.UserAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountDeferred: Deferred<UserAccount>,
    private val _uiState: MutableStateFlow<RoundDetailsState?>,
    private val _isLoading: MutableStateFlow<Boolean>,
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    /**
     * Must be assigned before any method here runs.
     */
    lateinit var playersSetupManager: PlayersSetupManager

    private var roundGroup: RoundGroup? = null

    fun removePlayer(player: EditableRoundPlayer) {
        // Anything thrown in the coroutine, including a missing round group or a player without a
        // local id, is shown as an error dialog.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }
        viewModelScope.launch(exceptionHandler) {
            // The player is deleted from storage before the in-memory list and formations are
            // updated. If a step throws, the later steps do not run.
            val localId = requireLocalRoundGroup().userRound.localId

            // Remove the player from the stored round
            multiplayerRoundRepository.detachAndDelete(localId, player.id.localId()!!)

            // Update in-memory u/i state
            playersSetupManager.removePlayer(player)

            // Update formations
            val playerFormations = playersSetupManager.getPlayerFormations()
            updateRoundFormations(localId, playerFormations)

            // Now sync the round
            roundRepository.syncRound(localId)
        }
    }

    /**
     * Throws IllegalArgumentException until a round group has been set.
     */
    fun requireLocalRoundGroup(): RoundGroup =
        requireNotNull(roundGroup) { "Local round is required, but it is not set." }

    fun setLoading(loading: Boolean) {
        // A request to start loading is ignored while a refresh is showing, so the two indicators
        // never appear together; stopping is always applied.
        if (loading && _uiState.value?.isRefreshing == true) return

        _isLoading.update { loading }
    }

    fun setOwnerRestrictedSettings(enabled: Boolean) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorToast(throwable.asH19Exception().displayMessage()))
            // The switch was flipped before saving, so a failure puts it back to its previous
            // value.
            updateOwnerRestrictedSettingsState(!enabled)
        }
        viewModelScope.launch(exceptionHandler) {
            // The switch is updated first so the UI responds before the save finishes.
            updateOwnerRestrictedSettingsState(enabled)

            val localRoundGroup = requireLocalRoundGroup()

            analyticsTracker.track(
                AnalyticsEvent.OrganiserControlToggle(
                    Screen.ROUND_DETAILS,
                    enabled,
                    playersSetupManager.getPlayers().size,
                    localRoundGroup.startType.toAnalytics()
                )
            )
            roundRepository.setOwnerRestrictedSettings(localRoundGroup.userRound.localId, enabled)
        }
    }

    /**
     * Suspends until the user account is available.
     */
    suspend fun setPlayersFromLocalRoundGroup(round: RoundGroup) {
        playersSetupManager.setStateFromRoundGroup(round, userAccountDeferred.await())

        // Show formations tooltip when there is only one player
        if (playersSetupManager.getPlayers().size != 1) return

        showFormationsTooltip()
    }

    suspend fun setPlayersFromRoundGroup(round: RemoteRoundGroup) {
        playersSetupManager.setStateFromRoundGroup(round, userAccountDeferred.await(), emptyList())
    }

    fun setRefreshing(refreshing: Boolean) {
        // Does nothing while there is no state yet.
        _uiState.update { it?.copy(isRefreshing = refreshing) }
    }
}
