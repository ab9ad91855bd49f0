/*
 * Confirms a scheduled round before it is saved. On creation it loads the stored round by the id
 * in the navigation args and seeds a shared PlayersSetupManager from it, and only that manager's
 * error side effects reach the screen, as toasts. Both finishing and going back save the main
 * player's settings, the player formations and the group name locally through updateRoundLocally.
 * Finishing also syncs the round remotely and tracks it before emitting FinishScheduling. uiState
 * holds the editable group name and the loading flag, and updateRoundLocally reads the group name
 * from it.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundDetailsScreen
import com.dramebex.hole19.analytics.RoundDetailsType
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.TrackRoundScheduledUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.CreateMultiplayerRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundRemotelyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateUserRoundSettingsUseCase
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddPlayerArgs
import com.dramebex.hole19.ui.rounds.setup.RoundSettingsArgs
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersFragment
import com.dramebex.hole19.ui.rounds.setup.players.toMultiplayerRoundRequest
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayerManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupSideEffect
import com.dramebex.hole19.ui.whatsnew.TooltipManager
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

/**
 * Acts as the PlayerManager for the screen by exposing playersSetupManager, so player edits go to
 * that manager while persistence stays in this view model.
 */
@HiltViewModel
class RoundScheduleConfirmationViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val updateUserRoundSettingsUseCase: UpdateUserRoundSettingsUseCase,
  private val createMultiplayerRoundUseCase: CreateMultiplayerRoundUseCase,
  private val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
  private val uniqueIdentifierProvider: UniqueIdentifierProvider,
  private val roundRepository: RoundRepository,
  private val trackRoundScheduledUseCase: TrackRoundScheduledUseCase,
  private val userAccountRepository: UserAccountRepository,
  private val tooltipManager: TooltipManager,
  private val analyticsTracker: AnalyticsTracker,
  private val multiplayerRoundRepository: MultiplayerRoundRepository,
  playersSetupManagerFactory: PlayersSetupManagerFactory
) : SideEffectViewModel<RoundScheduleSideEffect>(), PlayerManager {

  private val args: RoundSettingsArgs = RoundSetupPlayersFragment.Navigation.getArgs(savedStateHandle = savedStateHandle)
  /**
   * A missing scheduledRoundId throws IllegalArgumentException while the view model is being
   * built, so every method can rely on a valid local round id.
   */
  private val localRoundId = requireNotNull(args.scheduledRoundId) { "Scheduled Round Id must be provided" }.toLong()
  /**
   * Assigned in init because the factory needs viewModelScope, which is only available once the
   * instance exists.
   */
  override val playersSetupManager: PlayersSetupManager

  /**
   * The group name is seeded from the args, and later edits only change this state until
   * updateRoundLocally writes it to the round.
   */
  private val _uiState = MutableStateFlow(RoundScheduleConfirmationUiModel(roundGroupName = args.roundGroupName))
  val uiState: StateFlow<RoundScheduleConfirmationUiModel> = _uiState.asStateFlow()

  init {
    playersSetupManager = playersSetupManagerFactory.create(
      coroutineScope = viewModelScope,
      gameMode = args.gameMode,
      handicapAllowance = args.handicapAllowance,
      courseVersionId = args.selectedCourse.courseVersionPublicId,
      coursePublicId = args.selectedCourse.course.publicId,
      inputMode = args.inputMode
    )

    // The load uses a handler with no onError, so a failure here is only logged, the manager stays
    // unseeded and the side effect collection below never starts.
    viewModelScope.launch(getExceptionHandler()) {

      val round = roundRepository.find(localRoundId)
      val source = userAccountRepository.getUserAccount()
      val playingPartners = roundRepository.getMultiplayerRounds(localRoundId, false)

      playersSetupManager.setStateFromRound(
        round = round,
        source = source,
        playingPartners = playingPartners
      )

      // collectLatest suspends for the life of viewModelScope; only ShowError is forwarded, and
      // the dialog and formation events are ignored on this screen.
      playersSetupManager.sideEffects.collectLatest { sideEffect ->
        when (sideEffect) {
          is PlayersSetupSideEffect.ShowError -> emitSideEffect(RoundScheduleSideEffect.ShowErrorToast(sideEffect.message))
          is PlayersSetupSideEffect.ShowPlayerSettingsDialog -> {}
          is PlayersSetupSideEffect.FormationsUpdate -> {}
        }
      }
    }
    val scheduleTooltip = RoundSetupScreen.SCHEDULE_CALLOUT
    val setupTime = args.setupTime
    // Null unless the round is set to start at a scheduled time.
    val startsAt = (args.startsAt as? RoundStartsSettings.Scheduled)?.formattedDate
    // Runs synchronously in init, so the open event is tracked even if the load coroutine fails.
    analyticsTracker.track(AnalyticsEvent.OpenRoundDetails(scheduleTooltip, startsAt, setupTime))
    showFormationsTooltip()
  }

  // Logs uncaught errors and hands them to [onError] in a new coroutine on the view model scope.
  private fun getExceptionHandler(onError: (suspend (Throwable) -> Unit)? = null): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      Log.e(throwable)
      // The handler itself cannot suspend, so onError runs in a fresh coroutine on the same scope.
      onError?.let { handler ->
        viewModelScope.launch { handler(throwable) }
      }
    }

  /**
   * The main player is filtered out, so the add-player screen only sees partners; formationId is
   * null when the manager returns no formation.
   */
  fun buildAddPlayerArgs(fromScreen: RoundSetupScreen): AddPlayerArgs {
    val players = playersSetupManager.getPlayers().filter { !it.isMainPlayer }
    val formationId = playersSetupManager.getOrAddAvailableFormation()?.id
    return AddPlayerArgs(
      players,
      AddPlayerArgs.AnalyticsData(fromScreen, null, null),
      null,
      formationId
    )
  }

  /**
   * Order matters: save locally, then sync, then track, then finish. A failure at any step skips
   * the rest, clears loading and shows an error dialog, so isLoading is reset only on failure.
   */
  fun finishScheduling() {
    val onError: suspend (Throwable) -> Unit = { throwable ->
      _uiState.update { it.copy(isLoading = false) }
      emitSideEffect(RoundScheduleSideEffect.ShowErrorDialog(throwable.asH19Exception()))
    }
    viewModelScope.launch(getExceptionHandler(onError)) {
      _uiState.update { it.copy(isLoading = true) }

      val updatedRound = updateRoundLocally(localRoundId)
      // getOrThrow turns a failed Result into an exception that the handler catches, so a failed
      // sync never emits FinishScheduling.
      syncRoundRemotelyUseCase.invoke(updatedRound).getOrThrow()
      trackRoundScheduledUseCase(
        round = updatedRound,
        playerFormations = playersSetupManager.formationSetup,
        setupTime = args.setupTime
      )
      emitSideEffect(RoundScheduleSideEffect.FinishScheduling)
    }
  }

  /**
   * Saves local edits before leaving; if saving fails, the error is only logged and GoBack is not
   * emitted.
   */
  fun goBack() {
    viewModelScope.launch(getExceptionHandler()) {
      updateRoundLocally(localRoundId)
      emitSideEffect(RoundScheduleSideEffect.GoBack)
    }
  }

  /**
   * Players already stored as round players are detached and deleted from the repository first;
   * players not yet stored are only removed from the manager. If the delete throws, the manager
   * keeps the player.
   */
  fun removePlayer(player: EditableRoundPlayer) {
    val onError: suspend (Throwable) -> Unit = { throwable ->
      emitSideEffect(RoundScheduleSideEffect.ShowErrorDialog(throwable.asH19Exception()))
    }
    viewModelScope.launch(getExceptionHandler(onError)) {
      (player.id as? PlayerId.RoundPlayer)?.let { playerId ->
        multiplayerRoundRepository.detachAndDelete(localRoundId, playerId.localId)
      }
      playersSetupManager.removePlayer(player)
    }
  }

  fun setRoundGroupName(name: String) {
    _uiState.update { it.copy(roundGroupName = name) }
  }

  fun showFormationsTooltip() {
    viewModelScope.launch(getExceptionHandler()) {
      // The same key is used to check the tooltip and to emit it.
      val shouldShowTooltip = tooltipManager.shouldShowTooltip("live_play_scheduling")
      if (shouldShowTooltip) {
        emitSideEffect(RoundScheduleSideEffect.ShowTooltip("live_play_scheduling"))
      }
    }
  }

  fun trackRoundSettingsClick() {
    analyticsTracker.track(
      AnalyticsEvent.RoundDetailsSettingsTap(
        screen = RoundDetailsScreen.SCHEDULED,
        roundType = RoundDetailsType.SCHEDULED
      )
    )
  }

  /**
   * Throws HandicapNotSetException when the main player has no playing handicap, which
   * finishScheduling reports as an error dialog.
   */
  private suspend fun updateRoundLocally(localRoundId: Long): RoundRealm {
    val mainPlayer = playersSetupManager.requireMainPlayer()
    val params = UpdateUserRoundSettingsUseCase.UpdateParams(
      userPlayingHandicap = mainPlayer.playingHandicap ?: throw HandicapNotSetException(),
      matchPlayingHandicap = mainPlayer.matchPlayHandicap,
      selectedTeeBoxId = mainPlayer.tee.id,
      holePlayingHandicap = mainPlayer.handicap
    )
    val updatedRound = updateUserRoundSettingsUseCase(params, localRoundId)

    // Loaded once so that partners already stored can have their creation tokens looked up without
    // a query per player.
    val allRoundPlayers = multiplayerRoundRepository.findByRound(localRoundId)
    val courseVersion = playersSetupManager.getCourseVersion()

    val groups = playersSetupManager.getPlayerFormations()
      .map { formation ->

        val tokens = formation.players
          .map { player ->
            if (player.isMainPlayer) {
              // The main player is represented in each formation by the parent round's own
              // creation token.
              updatedRound.creationRequestToken
            } else {
              // A stored partner's token is looked up by localId, and first throws if no row
              // matches. Any other player is created now as a child round with a newly generated
              // identifier. Example: main, stored partner P and a new guest G give the tokens
              // [round token, P's creationToken, G's new token].
              when (val playerId = player.id) {
                is PlayerId.RoundPlayer -> allRoundPlayers.first { it.roundPlayerId == playerId.localId }.creationToken
                else -> createMultiplayerRoundUseCase(
                  multiplayerRoundRequest = player.toMultiplayerRoundRequest(uniqueIdentifierProvider.generate(), courseVersion),
                  parentRoundLocalId = localRoundId
                ).creationToken
              }
            }
          }
        RoundGroup.RoundFormation(
          parentRound = formation.id,
          rounds = tokens
        )
      }
    // Formations are written before the group name, and the result of update is the round returned
    // for syncing.
    roundRepository.updateRoundFormations(localRoundId, groups)
    val savedRound = roundRepository.update(localRoundId) {
      it.roundGroupName = uiState.value.roundGroupName
    }
    // Reseed the manager from the stored round so players just created now carry their stored ids.
    playersSetupManager.setStateFromRound(
      round = roundRepository.find(localRoundId),
      source = userAccountRepository.getUserAccount(),
      playingPartners = roundRepository.getMultiplayerRounds(localRoundId, false)
    )
    return savedRound
  }
}
