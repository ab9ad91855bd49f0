/*
 * Runs the player-selection step of round setup. It reads the round settings from the navigation
 * arguments in the saved state and builds a players setup manager on the view model scope. It
 * forwards that manager's dialog and error side effects to the screen. Starting a round checks the
 * player count, builds NewRoundData from the settings and the manager's grouped players, creates a
 * round group and starts the user's round. If that round cannot be started, it is deleted locally,
 * the button is reset and an error dialog is emitted.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.providers.RoundGroupNameGenerator
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.usecases.play.CreateRoundGroupUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayerManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupSideEffect
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RoundSetupPlayersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createRoundGroupUseCase: CreateRoundGroupUseCase,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val tooltipManager: TooltipManager,
    private val startRoundUseCase: StartRoundUseCase,
    private val roundRepository: RoundRepository,
    private val roundGroupNameGenerator: RoundGroupNameGenerator,
    playersSetupManagerFactory: PlayersSetupManagerFactory,
) : SideEffectViewModel<RoundSetupPlayersSideEffect>(),
    PlayerManager {

    /**
     * The navigation arguments are read once, at construction. The fields below are derived from
     * them, so they must stay declared after this one because property initializers run in order.
     */
    private val roundSettings = RoundSetupPlayersFragment.Navigation.getArgs(savedStateHandle)
    private val coursePublicId = roundSettings.selectedCourse.course.publicId
    val gameMode = roundSettings.gameMode

    private val _startRoundUiState = MutableStateFlow<StartRoundButtonState>(
        StartRoundButtonState.Default
    )
    val startRoundUiState = _startRoundUiState.asStateFlow()

    /**
     * Only onStartRound sets this to true. The collector in init only re-checks it while it is
     * already true, so the warning cannot appear before the first start attempt.
     */
    private val _isPlayerCountInvalid = MutableStateFlow(
        false
    )
    val isPlayerCountInvalid = _isPlayerCountInvalid.asStateFlow()

    override val playersSetupManager = playersSetupManagerFactory.create(
        coroutineScope = viewModelScope,
        gameMode = gameMode,
        handicapAllowance = roundSettings.handicapAllowance,
        courseVersionId = roundSettings.selectedCourse.courseVersionPublicId,
        coursePublicId = roundSettings.selectedCourse.course.publicId,
        inputMode = roundSettings.inputMode,
        true,
    )

    init {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, e ->
                Log.e(e)
            }
        ) {
            // Suppose a start attempt fails with one player short, so the flag is true. Adding a
            // player emits a new state, hasMinimumRequiredPlayers returns true, and the flag drops
            // to false. Later states leave it false until another start attempt fails.
            playersSetupManager.state.collectLatest {
                if (_isPlayerCountInvalid.value) {
                    _isPlayerCountInvalid.update { playersSetupManager.hasMinimumRequiredPlayers().not() }
                }
            }
        }
        observePlayersManagerSideEffects()
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            // This runs in its own coroutine, so suspending in shouldShowTooltip does not hold up
            // the other collectors started in init.
            if (tooltipManager.shouldShowTooltip("live_play_round_setup")) {
                emitSideEffect(
                    RoundSetupPlayersSideEffect.ShowTooltip(
                        key = "live_play_round_setup"
                    )
                )
            }
        }
    }

    fun observePlayersManagerSideEffects() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e(e) }) {
            // Because collectLatest is used, a new manager side effect that arrives during the 250
            // ms delay below cancels the pending dialog, and that dialog is never emitted.
            playersSetupManager.sideEffects.collectLatest { sideEffect ->
                when (sideEffect) {
                    is PlayersSetupSideEffect.ShowPlayerSettingsDialog -> {
                        delay(
                            250
                        )
                        emitSideEffect(
                            RoundSetupPlayersSideEffect.ShowPlayerSettingsDialog(
                                player = sideEffect.player,
                                formationNumber = sideEffect.formationNumber,
                                positionInFormation = sideEffect.positionInFormation
                            )
                        )
                    }

                    is PlayersSetupSideEffect.FormationsUpdate -> {}
                    is PlayersSetupSideEffect.ShowError -> emitSideEffect(
                        RoundSetupPlayersSideEffect.ShowErrorToast(
                            message = sideEffect.message
                        )
                    )
                }
            }
        }
    }

    fun onStartRound() {
        // The precondition fails fast. Nothing is created, and the button state is left unchanged.
        if (playersSetupManager.hasMinimumRequiredPlayers().not()) {
            _isPlayerCountInvalid.update { true }
            return
        }
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch {
                    _startRoundUiState.update { StartRoundButtonState.Default }
                    emitSideEffect(RoundSetupPlayersSideEffect.ShowErrorDialog(throwable.asH19Exception()))
                }
            }
        ) {
            _startRoundUiState.update { StartRoundButtonState.StartingRound }
            // Each inner list returned by getOrganizedPlayerList becomes one NewRoundData.Group.
            // Two lists of players therefore give two groups.
            val userRoundGroups = playersSetupManager.getOrganizedPlayerList().map {
                NewRoundData.Group(
                    players = it,
                )
            }
            val distanceUnit = playersSetupManager.getMainPlayerDistanceUnit()
            val newRound = NewRoundData(
                groupedPlayers = userRoundGroups,
                courseVersionPublicId = roundSettings.selectedCourse.courseVersionPublicId,
                creationToken = roundSettings.roundCreationToken,
                roundGroupCreationToken = roundSettings.roundGroupCreationToken,
                inputMode = roundSettings.inputMode,
                isStableford = roundSettings.scoringMode == ScoringMode.STABLEFORD,
                trackFitnessData = roundSettings.trackFitnessData,
                healthConnectSync = roundSettings.healthConnectSync,
                privateMode = roundSettings.privateMode,
                distanceUnit = distanceUnit,
                isHCP = roundSettings.isHandicapRound && gameMode.isGeneralPlay && roundSettings.inputMode.isNoScoring().not(),
                coursePublicId = coursePublicId,
                roundGameMode = roundSettings.gameMode,
                teamAName = playersSetupManager.getMatchPlayTeamNames()?.teamA,
                teamBName = playersSetupManager.getMatchPlayTeamNames()?.teamB,
                handicapPercentage = roundSettings.handicapAllowance,
                startType = roundSettings.startsAt.toRoundStartType(),
                roundGroupName = roundGroupNameGenerator.generate(),
                uniqueIdentifierProvider = uniqueIdentifierProvider,
            )
            // The round group is created before the round is started. The local id of its user
            // round is used both to start the round and, on failure, to delete it.
            val roundGroupEntry = createRoundGroupUseCase.invoke(newRound)
            val roundId = roundGroupEntry.userRound.localId

            try {
                startRoundUseCase.invoke(
                    id = roundId,
                    origin = roundSettings.origin,
                    setup = playersSetupManager.formationSetup,
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // the created round is dropped again when it could not be started
                roundRepository.deleteRoundLocally(
                    index = roundId
                )
                // The error is rethrown after cleanup so that the exception handler resets the
                // button and shows the error dialog.
                throw e
            }

            // The StartRound side effect is reached only when both creation and start succeeded.
            emitSideEffect(
                RoundSetupPlayersSideEffect.StartRound(
                    localRoundId = roundId
                )
            )
        }
    }
}
