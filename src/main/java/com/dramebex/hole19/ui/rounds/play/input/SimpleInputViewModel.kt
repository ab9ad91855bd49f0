/*
 * Drives the quick score-entry screen for one hole, identified by the hole sequence from the
 * saved-state arguments, and builds match-play UI state when the round's game mode is match play.
 * On creation it loads the round group and then sets up the match-play state. It watches round
 * scoring mode, hole data events, multiplayer input and stored concession flags, and recalculates
 * the match result on each change. Score bundles from the interactor flow back into the shared
 * state. Concession taps are saved first and then mirrored into that state.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.orFalse
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SimpleInputViewModel
@Inject
constructor(
    private val roundInteractor: RoundInteractor,
    private val roundRepository: RoundRepository,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    // The hole sequence taken from these arguments is the key for every hole lookup, data-event
    // stream and concession call below.
    private val args = SimpleInputArgs.fromSavedStateHandle(savedStateHandle)
    val holeSequence = args.holeId.sequence

    // Built on viewModelScope, so its coroutines are cancelled when the ViewModel is cleared.
    val adsDelegate = adsDelegateFactory.create(viewModelScope)

    // Stays null unless setupMatchplay runs for a match-play mode; filterNotNull means collectors
    // of matchplayState receive nothing for other modes.
    private val _matchplayState: MutableStateFlow<SimpleInputMatchplayState?> = MutableStateFlow(null)
    val matchplayState: Flow<SimpleInputMatchplayState> = _matchplayState
        .asStateFlow()
        .filterNotNull()

    /**
     * Observe the conceded flags stored on the current hole.
     */
    private fun observeLegacyConcededHoles() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            val currentRoundId = roundInteractor.roundPreferences.getCurrentRoundId()

            // distinctUntilChanged drops hole emissions whose conceded pair is unchanged, so the
            // result is not recalculated for unrelated hole edits.
            roundRepository.observeHole(currentRoundId, holeSequence)
                .filterNotNull()
                .map { hole -> hole.isConcededByTeamA to hole.isConcededByTeamB }
                .distinctUntilChanged()
                .collectLatest { (isConcededByTeamA, isConcededByTeamB) ->
                    _matchplayState.update { state: SimpleInputMatchplayState? ->
                        state?.copy(
                            isConcededByMyTeam = isConcededByTeamA,
                            isConcededByOpponentTeam = isConcededByTeamB
                        )
                    }

                    // concession may change the matchplay result
                    roundInteractor.processMatchplayInput()
                }
        }
    }

    private fun setupMatchplay(play: RoundGroup.MatchPlay?, mode: RoundGameMode) {
        // Returning early keeps _matchplayState null, so no observers or score jobs start.
        if (!mode.isMatchPlay()) return

        // Seeds the state from the round group: a team counts as conceded when its conceded-holes
        // set contains this hole's sequence, or false when play is null. Scores stay null until
        // the first score bundle arrives.
        _matchplayState.update {
            SimpleInputMatchplayState(
                myTeamName = play?.teamACustomName,
                opponentTeamName = play?.teamBCustomName,
                myTeamLabel = TeamLabel.TEAM_A,
                isConcededByMyTeam = play?.teamAConcededHoles?.contains(holeSequence).orFalse(),
                isConcededByOpponentTeam = play?.teamBConcededHoles?.contains(holeSequence)
                    .orFalse(),
                myTeamScore = null,
                opponentTeamScore = null,
                isFoursomes = mode.isFoursomes
            )
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            val currentRoundId = roundInteractor.roundPreferences.getCurrentRoundId()

            // An emission from any of the three sources triggers a recalculation; collectLatest
            // cancels a recalculation still running when a newer emission arrives.
            merge(
                roundRepository.observeRoundBy(currentRoundId) {
                    it.scoringMode
                },

                // data events for the current hole
                roundInteractor.simpleInputDataEvents(holeSequence),

                // input from multiplayer devices (if any)
                roundInteractor.multiplayerInputUpdates()
            )
                .collectLatest {
                    // data updated, calculate score
                    roundInteractor.processMatchplayInput()
                }
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            // onStart emits the bundle returned by processMatchplayInput, so scores appear before
            // the first score event arrives.
            roundInteractor.matchplayScoreEvents
                .onStart { emit(roundInteractor.processMatchplayInput()) }
                .collectLatest { bundle: MatchplayScoreBundle ->
                    _matchplayState.update { matchplayState ->
                        matchplayState?.copy(
                            myTeamScore = bundle.teamAScore,
                            opponentTeamScore = bundle.teamBScore
                        )
                    }
                }
        }

        // Called after the state is seeded, so its copy updates have a non-null state to modify.
        observeLegacyConcededHoles()
    }

    // the multiplayer list is only shown for non-team games with other players
    val showMultiplayerList = nullableStateFlow {
        val roundGroup = roundInteractor.getRoundGroup()
        if (!roundGroup.isTeamGame) {
            emitAll(
                roundRepository.observeMultiplayerCountChanges(roundGroup.userRound.localId)
                    .map { it > 0 }
            )
        }
    }

    init {
        // Failures while loading the round group or setting up match play are logged by the
        // handler instead of crashing.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            val roundGroup = roundInteractor.getRoundGroup()
            setupMatchplay(roundGroup.matchPlay, roundGroup.gameMode)
        }
    }

    fun updateConcedeHole(isConceded: Boolean, teamLabel: TeamLabel) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }) {
            // The concession is saved before the UI state changes, so a failure here leaves the
            // state untouched. The label is compared with myTeamLabel, which is TEAM_A, and any
            // other label updates the opponent flag. For example, TEAM_B with true sets
            // isConcededByOpponentTeam to true.
            roundInteractor.processMatchplayConcedeHole(holeSequence, isConceded, teamLabel)
            _matchplayState.update { uiState ->
                uiState?.copy(
                    isConcededByMyTeam = if (teamLabel == uiState.myTeamLabel) isConceded else uiState.isConcededByMyTeam,
                    isConcededByOpponentTeam =
                    if (teamLabel != uiState.myTeamLabel) isConceded else uiState.isConcededByOpponentTeam
                )
            }
        }
    }
}
