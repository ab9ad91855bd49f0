/*
 * Drives a screen that shows one scheduled round group and lets the user join or leave it, accept
 * or decline an invitation, edit players and formations, share an invite and start play. The
 * screen state lives in a nullable `_uiState` that `setRoundDetails` fills, while `roundGroup`,
 * `remoteRoundGroup` and `roundGroupId` hold the round being shown. `playersSetupManager` is
 * created by `initPlayersSetupManager` and must exist before any player, formation, settings or
 * start action runs. Player and formation edits follow one order: change the stored rounds, update
 * the manager, persist formations through `updateRoundFormations`, then call
 * `roundRepository.syncRound`. Failures reach the UI as side effects emitted from
 * `CoroutineExceptionHandler`s on each launched coroutine. Handlers with an empty body drop the
 * failure silently.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.CreateLocalRoundFromGroupUseCase
import com.dramebex.hole19.domain.rounds.usecases.DeclineRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetAvailableGameModesUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.StartRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.share.GetRoundInviteShareDataUseCase
import com.dramebex.hole19.domain.sidegames.ObserveSideGamesUseCase
import com.dramebex.hole19.domain.user.models.UserAccount
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toLocalMpRound
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import org.jetbrains.annotations.VisibleForTesting
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.RoundStartType as AnalyticsRoundStartType
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.exceptions.isResourceNotFoundException
import com.dramebex.hole19.domain.rounds.models.ScheduledRoundDetails
import com.dramebex.hole19.domain.rounds.models.toScheduledRoundDetails
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupEditMode
import hole19.core.utils.TextResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.drop
import com.dramebex.hole19.analytics.PullDownToRefreshSource
import com.dramebex.hole19.domain.rounds.models.rounds.RoundStartType
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.ui.rounds.setup.players.toRound
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toRoundFormationFromRemote
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import com.dramebex.hole19.analytics.RoundInviteShareContext
import com.dramebex.hole19.analytics.RoundInviteShareScreen
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseException
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsNotMetException
import com.dramebex.hole19.domain.gamemodes.GameModeRequirementsValidator
import com.dramebex.hole19.domain.gamemodes.GameModeSuggestedRequirementsNotMetException
import kotlinx.coroutines.awaitAll
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import hole19.core.extensions.orFalse
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.RoundInviteMethod
import com.dramebex.hole19.analytics.RoundSetupScreen
import hole19.core.extensions.orTrue
import hole19.core.utils.DateUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.dramebex.hole19.ui.rounds.setup.players.toEditablePlayer
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toMatchplayHandicapUpdate
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toRoundFormationUpdate
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import kotlinx.coroutines.CompletableDeferred

/**
 * Several dependencies and fields are internal rather than private, so code in the same module can
 * reach them. This view model passes itself to `PlayersManagerSideEffectHandler` and
 * `RemoveFormationDetachAction`.
 */
@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playersSetupManagerFactory: PlayersSetupManagerFactory,
    internal val roundRepository: RoundRepository,
    internal val roundMetadataRepository: RoundMetadataRepository,
    internal val createLocalRoundFromGroupUseCase: CreateLocalRoundFromGroupUseCase,
    internal val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val tooltipManager: TooltipManager,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val facilitiesRepository: FacilitiesRepository,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val declineRoundInvitationUseCase: DeclineRoundInvitationUseCase,
    private val startRoundUseCase: StartRoundUseCase,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val getRoundInviteShareDataUseCase: GetRoundInviteShareDataUseCase,
    private val observeSideGamesUseCase: ObserveSideGamesUseCase,
    internal val getAvailableGameModesUseCase: GetAvailableGameModesUseCase,
    private val perfTracer: PerfTracer,
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    /**
     * `initPlayersSetupManager` assigns this. Reading it earlier throws
     * `UninitializedPropertyAccessException`, and that includes the reads inside `onJoinRound`'s
     * exception handler.
     */
    internal lateinit var playersSetupManager: PlayersSetupManager

    /**
     * Navigation arguments are read once from the saved state. They decide the round id, whether
     * this is the setup flow, the inviter shown and the invite link id.
     */
    internal val args: RoundDetailsArgs = RoundDetailsFragment.Navigation.getArgs(savedStateHandle)
    /**
     * Holds the locally stored group once it is loaded and stays null until then.
     * `requireLocalRoundGroup` turns that null into a failure inside each action.
     */
    internal var roundGroup: RoundGroup? = null
    /**
     * Holds the server-side group. Invitation matching uses its creation token, and `onJoinRound`
     * uses it to build the user's round.
     */
    internal var remoteRoundGroup: RemoteRoundGroup? = null
    /**
     * Non-null only when the screen was opened with the `RoundId.RoundGroup` variant.
     * `leaveRoundGroup` picks between a server group delete and a local delete based on it.
     */
    internal var roundGroupId: String? = (args.roundId as? RoundId.RoundGroup)?.id
    /**
     * The same screen value is passed to the accept and decline use cases and to the invite-link
     * analytics events.
     */
    private val invitationScreen = RoundInvitationScreen.ROUND_DETAILS

    // Failures while fetching the account are swallowed by the handler
    internal val userAccountDeferred: Deferred<UserAccount> =
        this.viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) {
            userAccountRepository.getUserAccount()
        }

    /**
     * Stays null until the first round details are set. Every `it?.copy(...)` update in this class
     * leaves a null state unchanged.
     */
    internal val _uiState = MutableStateFlow<RoundDetailsState?>(null)
    /**
     * The null filter means collectors see nothing until the first full state exists.
     */
    val uiState: Flow<RoundDetailsState> = _uiState.asStateFlow().filterNotNull()

    /**
     * Loading is kept apart from the state, so it can be shown before any round details exist.
     * `setLoading` is the only writer.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The first load passes `refresh = true`, which `loadState` also treats as the one-time
     * initial setup.
     */
    init {
        loadState(true)
        observeNetworkConnection()
    }

    private fun observeNetworkConnection() {
        // With an empty handler, a failure ends connectivity observation without telling the user.
        // Because `viewModelScope` uses a supervisor job, the other coroutines keep running.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The connectivity flow is tied to this coroutine's own scope
            networkConnectivityManager
                .isConnectedFlow(this)
                .collectLatest { isConnected -> showOfflineToast(offline = !isConnected) }
        }
    }

    /************************************************************************
     * Players
     ***********************************************************************/

    private fun observePlayersManagerSideEffects() {
        // `initPlayersSetupManager` calls this, and each call starts another collector on the
        // manager that exists at that moment.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // `collectLatest` cancels handling of a side effect that is still running when the
            // next one arrives. A new handler object is built for every emission.
            playersSetupManager.sideEffects.collectLatest { PlayersManagerSideEffectHandler(this@RoundDetailsViewModel).handle(it) }
        }
    }

    /**
     * Each new player gets a multiplayer round stored on the user's tee. The players that were
     * stored are then added to the manager under the given formation and team, formations are
     * persisted and the round is synced.
     */
    fun addPlayers(players: List<NewPlayer>, formationId: String, teamId: String?) {
        // This covers failures outside the per-player try, such as a missing local round, the
        // formation update or the sync. Each one becomes an error dialog.
        val handler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }
        viewModelScope.launch(handler) {
                // Throws when no local round is loaded yet, and that ends the whole action in the
                // error dialog.
                val group = requireLocalRoundGroup()

                // Every added player starts on the user's own tee, and the playing handicap is
                // computed for that tee.
                val teeId = group.userRound.tee

                val playersInserted = mutableListOf<EditableRoundPlayer>()

                players.forEach {
                    val handicap = GolfUtils.handicapFromString(it.handicap())
                    // The playing handicap combines the parsed handicap, the group's handicap
                    // allowance and the course data for the user's tee.
                    val playingHandicap = GolfUtils.calculatePlayingHandicap(
                        handicap, group.handicapPercentage,
                        group.courseVersion.toCourseInfo(teeId)
                    )

                    // Each player gets a freshly generated identifier, so adding two players with
                    // the same name still gives two distinct rounds.
                    val courseTee = it.toLocalMpRound(
                        teeId, playingHandicap, uniqueIdentifierProvider.generate()
                    )

                    // The stored result from `upsert` is kept, because the UI player takes its
                    // handicaps and tee from it rather than from the input.
                    val roundPlayer = try {
                        multiplayerRoundRepository.buildNewRound(
                            courseTee, group.courseVersion, group.userRound.localId
                        ).let { mpRound ->
                            multiplayerRoundRepository.upsert(
                                mpRound,
                                mpRound.isSyncedToServer
                            )
                        }
                    } catch (e: Throwable) {
                        // Players whose round could not be created are skipped
                        if (e is CancellationException) throw e
                        null
                    }

                    // Identity, name and contact fields come from the input player. Handicap,
                    // playing handicap and tee come from the stored round.
                    roundPlayer?.let { round ->
                        playersInserted.add(
                            EditableRoundPlayer(
                                id = PlayerId.RoundPlayer(
                                    round.player.id,
                                    courseTee.userPublicId,
                                    courseTee.guestLocalId
                                ),
                                name = courseTee.name,
                                playingHandicap = round.playingHandicap,
                                playerLabel = null,
                                tee = group.courseVersion.getTee(round.teeId)
                                    .toRoundTeeUi(group.userRound.distanceUnit),
                                avatarUrl = courseTee.avatarUrl,
                                email = courseTee.email,
                                country = courseTee.country,
                                handicap = round.handicap
                            )
                        )
                    }

                }

            // Only the players that were stored are passed on. If every insert failed, the manager
            // receives an empty list but formations are still persisted and synced.
            playersSetupManager.addPlayers(playersInserted, formationId, teamId)
            // Formations are read back from the manager after the add, so the persisted layout
            // includes the new players.
            updateRoundFormations(
                group.userRound.localId,
                playersSetupManager.getPlayerFormations()
            )
            // The sync runs last, so the server receives the players and formations that were just
            // stored.
            roundRepository.syncRound(group.userRound.localId)
        }
    }

    @VisibleForTesting
    fun getActions(isSynced: Boolean, isInTime: Boolean, isNotStarted: Boolean, isOwner: Boolean): List<RoundDetailsAction> =
        if (isSynced) listOf(
            RoundDetailsAction.Preview.takeIf { isOwner },
            RoundDetailsAction.Share.takeIf { isInTime },
            RoundDetailsAction.Leaderboard,
            RoundDetailsAction.Settings.takeIf { isNotStarted && isInTime }
        ).filterNotNull()
        else listOf(RoundDetailsAction.Preview)

    /**
     * Throws if `initPlayersSetupManager` has not run yet.
     */
    fun getGameMode() = playersSetupManager.gameMode

    fun getOutboundShareType(type: AnalyticsRoundStartType?): OutboundShareType {
        // Only FUTURE counts as a scheduled invite. Null and every other start type count as an
        // invite to play now.
        return when (type) {
            AnalyticsRoundStartType.FUTURE -> OutboundShareType.ROUND_INVITE_SCHEDULED
            else -> OutboundShareType.ROUND_INVITE_NOW
        }
    }

    val playersSetupEditMode: PlayersSetupEditMode?
        get() = _uiState.value?.let { uiState ->
            if (uiState.roundUserStatus.hasJoinedRound() &&
                uiState.roundDetails.userHasEditPermission()
            ) {
                PlayersSetupEditMode.Free
            } else {
                PlayersSetupEditMode.ViewOnly
            }
        }

    /**
     * Every case keeps the same "join round" title and only the message changes with the exception
     * type. The type is checked after conversion through `asH19Exception`.
     */
    fun handleInvitationAcceptanceError(throwable: Throwable) {
        val error =
            when (throwable.asH19Exception()) {
                is ResourceNotFoundException ->
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.fromStringId(R.string.general_joinRound),
                        message =
                            TextResource.fromStringId(
                                R.string.notifications_round_acceptInviteNotFound,
                            ),
                    )
                is UnknownGameModeException ->
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.fromStringId(R.string.general_joinRound),
                        message =
                            TextResource.fromStringId(
                                R.string.round_invitation_error_invalidGameMode,
                            ),
                    )
                else ->
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.fromStringId(R.string.general_joinRound),
                        message = TextResource.fromStringId(R.string.notifications_round_acceptInviteGenericError),
                    )
            }
        emitSideEffect(error)
    }

    /**
     * Returns true only when a fetched invitation carries the given creation token. An empty list
     * or a failed fetch gives false, and cancellation still propagates.
     */
    suspend fun hasPendingInvitation(token: String): Boolean {
        val invitations =
            try {
                roundRepository.fetchRoundInvitations()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return false
            }
        return invitations
            .takeIf {
                it.isNotEmpty()
            }?.any { invite ->
                invite.details.roundGroupCreationToken == token
            } == true
    }

    @Throws(UnknownGameModeException::class)
    fun initPlayersSetupManager(details: ScheduledRoundDetails) {
        // A missing game mode throws before the factory runs, so the manager is not created on
        // that call. `loadState`'s handler turns this exception into a dialog that closes the
        // screen.
        val gameMode =
            details.gameMode
                ?: throw UnknownGameModeException(
                    "Invalid game mode for round group ${details.roundGroupId} ",
                )
        // The manager gets `viewModelScope`, so its coroutines end when the view model is cleared.
        playersSetupManager =
            playersSetupManagerFactory.create(
                coroutineScope = viewModelScope,
                gameMode = gameMode,
                handicapAllowance = details.handicapPercentage,
                courseVersionId = details.courseVersionPublicId,
                coursePublicId = details.coursePublicId,
                inputMode = details.inputMode,
            )

        observePlayersManagerSideEffects()
    }

    /**
     * When `deleteGroup` is true, the server group is deleted if its id is known, and otherwise
     * only the local copy is removed. When it is false, only the user's own round is deleted.
     * Scheduled metadata for the group is then dropped and the screen closes.
     */
    fun leaveRoundGroup(deleteGroup: Boolean) {
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                viewModelScope.launch {
                    setLoading(false)
                    emitSideEffect(
                        RoundDetailsSideEffect.ShowErrorToast(
                            throwable.asH19Exception().displayMessage(),
                        ),
                    )
                }
            }
        viewModelScope.launch(handler) {
            // Analytics is recorded before any deletion, so the event is counted even when the
            // deletion then fails.
            analyticsTracker.track(AnalyticsEvent.RoundScheduledDelete)
            setLoading(true)
            if (deleteGroup) {
                val groupId = roundGroupId
                if (groupId != null) {
                    roundRepository.deleteRoundGroup(groupId)
                } else {
                    roundRepository.deleteRoundLocally(requireLocalRoundGroup().userRound.localId)
                }
            } else {
                roundRepository.deleteRound(requireLocalRoundGroup().userRound.localId)
            }
            // Metadata is keyed by the group id, so nothing is removed when the id is unknown.
            roundGroupId?.let { roundMetadataRepository.deleteByRoundGroup(it) }
            setLoading(false)
            // The screen closes only after every delete step has succeeded.
            emitSideEffect(RoundDetailsSideEffect.CloseRoundDetails())
        }
    }

    suspend fun loadRoundInviteShareData() {
        // Share data already loaded
        if (_uiState.value?.roundInviteShareData != null) return

        val currentRoundGroup = roundGroup ?: return

        // `runCatching` also catches cancellation, so cancellation is rethrown here. Any other
        // failure leaves the share data unset, and a later call tries again.
        runCatching {
            getRoundInviteShareDataUseCase(currentRoundGroup.userRound.localId)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
        }.onSuccess { shareData ->
            _uiState.update { state ->
                state?.copy(roundInviteShareData = shareData)
            }
        }
    }

    @Suppress("SameParameterValue")
    fun loadState(
        refresh: Boolean = false,
        showLoading: Boolean = false,
    ): Job {
        // Any failure clears both loading and refreshing. The error is then mapped: a missing or
        // deleted group gives `RoundNotFoundError`, an unknown game mode gives a dialog that
        // finishes the screen, and anything else gives a toast.
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                setLoading(false)
                setRefreshing(false)

                when {
                    throwable.isResourceNotFoundException() ||
                        throwable is RoundGroupDeletedException ->
                        emitSideEffect(RoundDetailsSideEffect.RoundNotFoundError)
                    throwable is UnknownGameModeException ->
                        emitSideEffect(
                            RoundDetailsSideEffect.ShowError(
                                title = TextResource.fromStringId(R.string.general_error),
                                message = TextResource.fromStringId(R.string.round_error_invalidGameMode),
                                finishOnDismiss = true,
                            ),
                        )
                    else ->
                        emitSideEffect(
                            RoundDetailsSideEffect.ShowErrorToast(
                                throwable.asH19Exception().displayMessage(),
                            ),
                        )
                }
            }
        return viewModelScope.launch(handler) {
            // `setLoading` ignores a request to show loading while the state is refreshing, so
            // only one indicator is shown.
            setLoading(showLoading)
            setRefreshing(refresh)

            // Only the first load (from init) sets up the players manager, the tracking and the observers.
            loadStateBody(isInitialSetup = refresh, hideLoadingOnComplete = true)

            // This is reached only on success, because a failure goes to the handler, which also
            // clears refreshing.
            setRefreshing(false)
        }
    }

    /**
     * Null until the local round group is loaded.
     */
    fun localRoundId(): Long? = roundGroup?.userRound?.localId

    fun observeMultiplayerChanges(id: Long) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // `loadState` launches its own coroutine and returns at once, so `collectLatest` never
            // cancels a reload already started. Each matching emission starts another load.
            roundRepository.observeRoundBy(id) { it.isMultiplayer }.collectLatest { loadState() }
        }
    }

    fun observeRoundSettingsChanges(id: String?) {
        // A null id means there is no scheduled round to watch, and nothing is observed.
        if (id != null) {
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // The first emission is the current value, only later changes matter here
                roundMetadataRepository.observeScheduledRound(id).drop(1).collectLatest { loadState() }
            }
        }
    }

    fun observeSideGames(id: Long) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Every emission of the side games triggers a full reload of the screen state.
            observeSideGamesUseCase(id).collectLatest { loadState() }
        }
    }

    fun onCoursePreview() {
        // Does nothing until state exists. The tee id is null when no local round group is loaded.
        val details = _uiState.value?.roundDetails ?: return
        emitSideEffect(RoundDetailsSideEffect.OpenCoursePreview(details.coursePublicId, roundGroup?.userRound?.tee?.id))
    }

    fun onAcceptRoundInvitation() {
        // Any failure clears loading and is mapped by `handleInvitationAcceptanceError`.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                setLoading(false)
                handleInvitationAcceptanceError(throwable)
            },
        ) {
            setLoading(true)
            // The invitation is matched on the remote group's creation token.
            val invitation = roundRepository.fetchRoundInvitations().firstOrNull {
                it.details.roundGroupCreationToken == remoteRoundGroup?.creationToken
            } ?: run {
                onJoinRound()
                return@launch
            }

            acceptRoundInvitationUseCase.invoke(invitation, invitationScreen)

            // The reload starts with `setLoading(false)` because `showLoading` defaults to false,
            // and this clears the indicator set at the start.
            loadState()
        }
    }

    fun onDeclineRoundInvitation() {
        // With an empty handler, a failed fetch or decline leaves the screen open and shows no
        // message.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val invitation = roundRepository.fetchRoundInvitations().firstOrNull {
                it.details.roundGroupCreationToken == remoteRoundGroup?.creationToken
            }

            if (invitation != null) {
                declineRoundInvitationUseCase.invoke(invitation, invitationScreen)
            }

            // The screen closes even when no matching invitation was found.
            emitSideEffect(RoundDetailsSideEffect.CloseRoundDetails(true))
        }
    }

    fun onEditSettings() {
        // An empty handler means a missing state (the `!!` on the next lines) or a missing local
        // round ends the action silently.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(exceptionHandler) {
            val roundDetails = _uiState.value!!.roundDetails
            val localRoundGroup = requireLocalRoundGroup()
            analyticsTracker.track(
                AnalyticsEvent.RoundDetailsSettingsTap(localRoundGroup.startType.toAnalytics())
            )
            // The facility comes from the manager's course version, while the course id comes from
            // the local round group.
            val facilityId = playersSetupManager.getCourseVersion().facilityId

            // A scheduled round without a valid date falls back to starting now
            val startsSettings = when (roundDetails.startType) {
                RoundStartType.Now -> RoundStartsSettings.Now
                RoundStartType.Future ->
                    RoundStartsSettings.Scheduled.fromDateTime(roundDetails.scheduledTo)
                        ?: RoundStartsSettings.Now
            }

            // Only a side effect is emitted here. Settings changes made on the setup screen reach
            // this screen through the observers, which reload the state.
            emitSideEffect(
                RoundDetailsSideEffect.OpenRoundSetup(
                    facilityPublicId = facilityId,
                    coursePublicId = localRoundGroup.courseVersion.coursePublicId,
                    setupSettings = RoundSetupSettings(
                        gameMode = roundDetails.gameMode,
                        inputMode = roundDetails.inputMode,
                        scoringMode = roundDetails.scoringMode,
                        handicapAllowance = roundDetails.handicapPercentage,
                        isHandicapRound = localRoundGroup.userRound.isHCP,
                        privateMode = localRoundGroup.userRound.privateMode,
                        startsAt = startsSettings,
                        localRoundId = localRoundGroup.userRound.localId
                    )
                )
            )
        }
    }

    /**
     * Enqueues a sync of the set-up round if it hasn't been synced yet.
     */
    fun onFinish() {
        // Only the setup flow enqueues a sync, and only when the user round reports `isSynced ==
        // false`. With no loaded group the comparison is false and nothing is enqueued.
        if (args.isRoundSetup && roundGroup?.userRound?.isSynced == false) {
            SyncRoundsWorker.enqueue()
        }
    }

    fun onJoinRound() {
        // On failure, the main player is removed from the manager to undo the join before the
        // error dialog is shown. This also removes a main player that existed before the join
        // started.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            setLoading(false)
            playersSetupManager.getMainPlayer()?.let { playersSetupManager.removePlayer(it) }
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }

        viewModelScope.launch(exceptionHandler) {
            setLoading(true)

            // Waiting for the reload makes sure `remoteRoundGroup` and the manager are current.
            // `join` does not rethrow the reload's failure; that failure goes to `loadState`'s own
            // handler.
            val remoteReload: Job = loadState(showLoading = true)
            remoteReload.join()
            // If the reload left no remote group, there is nothing to join and loading is cleared.
            val remoteRoundGroup = this@RoundDetailsViewModel.remoteRoundGroup ?: run {
                setLoading(false)
                return@launch
            }

            if (playersSetupManager.getMainPlayer() == null) {
                // The new main player gets the owner's tee, matched by name in the course version.
                // The tee is null when the owner has no round or the name is not found.
                val tee = remoteRoundGroup.rounds
                    .firstOrNull { round ->
                        round.user.userPublicId == remoteRoundGroup.ownerId
                    }
                    ?.teeName?.let { teeName ->
                        playersSetupManager.getCourseVersion()
                            .findTeeByName(teeName)
                    }

                playersSetupManager.addMainPlayer(tee)
            }

            var updatedRemoteGroup = remoteRoundGroup

            val playerRound = playersSetupManager.requireMainPlayer()
            // The user's round is looked up by public id, so rejoining a group that already holds
            // the user's round adds no second round.
            val existingRound = updatedRemoteGroup.rounds.firstOrNull { round ->
                round.user.userPublicId == playerRound.id.userPublicId()
            }
            if (existingRound == null) {
                // The new round gets a freshly generated creation token, and the formations below
                // use the same token to refer to it.
                val newRound = playerRound.toRound(
                    userAccount = userAccountDeferred.await(),
                    creationToken = uniqueIdentifierProvider.generate()
                )
                // The arguments to `copy` are evaluated against the group as it was before, so the
                // formations are built with the rounds list that does not yet include `newRound`.
                updatedRemoteGroup = updatedRemoteGroup.copy(
                    rounds = updatedRemoteGroup.rounds + newRound,
                    roundFormations = playersSetupManager.playerFormations
                        .toRoundFormationFromRemote(
                            roundCreationToken = newRound.creationToken,
                            rounds = updatedRemoteGroup.rounds
                        )
                )
            }

            // A fresh local group is built from the possibly extended remote group. Passing
            // `localRound = null` means no existing local round is reused.
            val localRoundGroup = createLocalRoundFromGroupUseCase(
                localRound = null,
                roundGroup = updatedRemoteGroup
            )
            // On a failed sync, the local group just created is deleted and the error goes to this
            // coroutine's handler.
            syncRoundFromInvite(localRoundGroup.userRound.localId)
            roundMetadataRepository.syncScheduledRounds()
            // Metadata is refreshed before the reload, so the reloaded state includes the newly
            // joined round.
            loadState()
        }
    }

    fun onLeaderboard() {
        // Does nothing until a local round group is loaded.
        roundGroup?.let {
            emitSideEffect(RoundDetailsSideEffect.OpenLeaderboard(it.userRound.localId))
        }
    }

    fun onShareRound() {
        // Only records the tap. The share options themselves come from `onShareRoundLink` and
        // `onShareRoundQrCode`.
        roundGroup?.let {
            analyticsTracker.track(AnalyticsEvent.RoundInviteShareTap(it.startType.toAnalytics()))
        }
    }

    fun onRefresh() {
        // Refreshing is set before the reload starts, so `setLoading` ignores loading requests
        // made in the meantime.
        setRefreshing(true)
        loadState()
        analyticsTracker.track(
            AnalyticsEvent.RefreshPlayersList(
                source = PullDownToRefreshSource.ROUND_DETAILS
            )
        )
    }

    fun onShareRoundLink() {
        // Nothing is tracked or shared without a local round group.
        val roundGroup = roundGroup ?: return
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteShareLinkTap(
                RoundInviteShareScreen.ROUND_DETAILS,
                roundGroup.startType.toAnalytics(),
                RoundInviteShareContext.ROUND_DETAILS
            )
        )
        // The link is shared only when the share data has already been loaded by
        // `loadRoundInviteShareData`.
        _uiState.value?.roundInviteShareData?.roundShareLinkData?.let { shareData ->
            emitSideEffect(RoundDetailsSideEffect.ShareRoundLink(shareData))
        }
        // The outbound intent is tracked even when no link was available to share.
        trackOutboundShareIntent()
    }

    fun onShareRoundQrCode() {
        val roundGroup = roundGroup ?: return
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteQrcodeTap(
                RoundInviteShareScreen.ROUND_DETAILS,
                roundGroup.startType.toAnalytics(),
                RoundInviteShareContext.ROUND_DETAILS
            )
        )
        // The QR screen opens only when the share data has already been loaded.
        _uiState.value?.roundInviteShareData?.roundQrCodeData?.let { qrCodeData ->
            emitSideEffect(RoundDetailsSideEffect.NavigateToRoundShareQrCode(qrCodeData))
        }
    }

    fun onSideGamesClick() {
        // The tap is tracked even when no local round exists and no navigation follows.
        analyticsTracker.track(AnalyticsEvent.AddSideGameTap(SideGameFromScreen.ROUND_SETUP))
        localRoundId()?.let { localId ->
            emitSideEffect(RoundDetailsSideEffect.NavigateToSideGame(localId))
        }
    }

    /**
     * `skipSoftValidation` is passed on as permission to start even though suggested game-mode
     * requirements are not met. The minimum requirements still apply.
     */
    fun onStartRound(skipSoftValidation: Boolean) {
        // The handler maps a course that could not be downloaded to a dedicated dialog. Minimum or
        // suggested requirement failures open the requirements dialog with the matching result,
        // and anything else opens the generic error dialog.
        val handler = CoroutineExceptionHandler { _, throwable ->
            val cause = throwable.asH19Exception()
            val sideEffect = when (cause) {
                is DownloadCourseException -> {
                    RoundDetailsSideEffect.ShowError(
                        title = TextResource.fromStringId(R.string.round_details_error_courseNotSynced_title),
                        message = TextResource.fromStringId(R.string.round_details_error_courseNotSynced)
                    )
                }
                is GameModeRequirementsNotMetException -> {
                    RoundDetailsSideEffect.ShowMinimumRequirementsDialog(
                        gameMode = roundGroup?.gameMode,
                        validationResult = GameModeRequirementsValidator.ValidationResult.MinimumRequirementsNotMet
                    )
                }
                is GameModeSuggestedRequirementsNotMetException -> {
                    RoundDetailsSideEffect.ShowMinimumRequirementsDialog(
                        gameMode = roundGroup?.gameMode,
                        validationResult = GameModeRequirementsValidator.ValidationResult.SuggestedRequirementsNotMet
                    )
                }
                else -> {
                    RoundDetailsSideEffect.ShowErrorDialog(cause)
                }
            }
            emitSideEffect(sideEffect)
            setLoading(false)
        }

        viewModelScope.launch(handler) {
            // The trace is stopped in `finally`, so it ends on success, on failure and on
            // cancellation. The stop happens before the handler reports the error.
            perfTracer.start(PerformanceTrace.RoundStart)
            try {
                setLoading(true)

                val roundId = requireLocalRoundGroup().userRound.localId
                // The formation setup is read from the manager at this moment, so edits not yet in
                // the manager are not part of the start.
                val formationSetup = playersSetupManager.formationSetup
                startRoundUseCase(
                    id = roundId,
                    setup = formationSetup,
                    allowSuggestedRequirements = skipSoftValidation
                )

                setLoading(false)
                // The round id is read from the local group again. It matches `roundId` unless
                // `roundGroup` was replaced during the start.
                emitSideEffect(
                    RoundDetailsSideEffect.OpenRoundPlay(
                        localRoundId = requireLocalRoundGroup().userRound.localId
                    )
                )
            } finally {
                perfTracer.stop(PerformanceTrace.RoundStart)
            }
        }
    }

    /**
     * Each player in the formation is detached concurrently, then the formation is removed from
     * the manager, the formations are persisted and the round is synced.
     */
    fun removeFormation(formationId: String) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }

        viewModelScope.launch(handler) {
            val localId = requireLocalRoundGroup().userRound.localId

            // `awaitAll` fails as soon as one detach fails. Because the `async` children share
            // this coroutine, a failure cancels the others and the formation stays in the manager.
            playersSetupManager.getFormationPlayers(formationId).map { player ->
                async {
                    RemoveFormationDetachAction(this@RoundDetailsViewModel, localId, player)()
                }
            }.awaitAll()

            // The manager returns the formations that remain after the removal, and those are
            // persisted as they are.
            val updatedFormations = playersSetupManager.removeFormation(formationId)
            updateRoundFormations(localId, updatedFormations)

            roundRepository.syncRound(localId)
        }
    }

    /**
     * The stored round is deleted before the in-memory list changes, so a failed delete leaves the
     * shown players unchanged.
     */
    fun removePlayer(player: EditableRoundPlayer) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(throwable.asH19Exception()))
        }
        viewModelScope.launch(exceptionHandler) {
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
     * Throws `IllegalArgumentException` with this message when the local group is not loaded.
     * Every action that needs a local id relies on this.
     */
    fun requireLocalRoundGroup(): RoundGroup =
        requireNotNull(roundGroup) { "Local round is required, but it is not set." }

    fun setLoading(loading: Boolean) {
        // A request to show loading is dropped while refreshing, but a request to hide loading
        // always goes through.
        if (loading && _uiState.value?.isRefreshing == true) return

        _isLoading.update { loading }
    }

    /**
     * The switch is updated first so the UI responds at once. If tracking or saving fails, the
     * state is set back to `!enabled` and a toast is shown.
     */
    fun setOwnerRestrictedSettings(enabled: Boolean) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(RoundDetailsSideEffect.ShowErrorToast(throwable.asH19Exception().displayMessage()))
            updateOwnerRestrictedSettingsState(!enabled)
        }
        viewModelScope.launch(exceptionHandler) {
            updateOwnerRestrictedSettingsState(enabled)

            val localRoundGroup = requireLocalRoundGroup()

            // The player count in the event comes from the manager, not from the stored round.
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

    suspend fun setPlayersFromLocalRoundGroup(round: RoundGroup) {
        // The manager state is rebuilt from the local group together with the current user's
        // account, which is awaited here.
        playersSetupManager.setStateFromRoundGroup(round, userAccountDeferred.await())

        // Show formations tooltip when there is only one player
        if (playersSetupManager.getPlayers().size != 1) return

        showFormationsTooltip()
    }

    suspend fun setPlayersFromRoundGroup(round: RemoteRoundGroup) {
        // The remote variant passes an empty list as its third argument.
        playersSetupManager.setStateFromRoundGroup(round, userAccountDeferred.await(), emptyList())
    }

    fun setRefreshing(refreshing: Boolean) {
        // Leaves a null state as null.
        _uiState.update { it?.copy(isRefreshing = refreshing) }
    }

    /**
     * Rebuilds the whole screen state from the round details. Only the invite share data is kept
     * from the previous state, and a game mode that differs from the one shown before is pushed to
     * the manager.
     */
    suspend fun setRoundDetails(roundDetails: ScheduledRoundDetails, roundUserStatus: RoundUserStatus) {
        val courseVersionId = playersSetupManager.getCourseVersion()
        // The cover image is fetched with the facility id of the manager's course version.
        val coverImageUrl = facilitiesRepository.getCoverImageUrl(courseVersionId.facilityId)

        // Counts as in this round only when the details mark the user as in the round and the user
        // status confirms the join.
        val isUserInThisRound = roundDetails.isUserInRound && roundUserStatus.hasJoinedRound()

        val isRoundInviterVisible =
            roundDetails.isUserInRound || roundUserStatus.isJoinAvailable()

        val uiState = roundDetails.toUi(
            courseName = courseVersionId.courseName,
            coursePath = courseVersionId.coursePath,
            courseAvatarUrl = coverImageUrl,
            inviter = if(isRoundInviterVisible) {
                args.roundInviter
            } else {
                null
            },
        )

        // A scheduled status counts as published. It is passed to `getActions` as "in time" and
        // limits deletion to published groups.
        val isPublished = roundDetails.status.isScheduled()
        val userHasEditPermission = roundDetails.userHasEditPermission()
        // Deletion is offered only to the group owner, and only once the group is published.
        val isOwnerOfScheduledRound = roundDetails.roundGroupOwner.isCurrentUser && isPublished

        val isMultiplayer = roundDetails.isMultiplayer

        val shouldShowOrganiserControl = shouldShowOrganiserControl(
            isMultiplayer = isMultiplayer,
            isRoundGroupOwner = roundDetails.roundGroupOwner.isCurrentUser,
        )

        // The side games item needs the user in the round and a game mode that supports side
        // games. A null game mode hides it.
        val showSideGamesMenuItem = isUserInThisRound &&
            roundDetails.gameMode?.areSideGamesAvailable == true

        // Game mode shown before this update, used to detect a change of game mode
        val oldGameMode = _uiState.value?.roundDetails?.gameMode

        _uiState.update { oldState ->
            val roundInviteShareData = oldState?.roundInviteShareData

            val newState = RoundDetailsState(
                roundDetails = uiState,
                canBeDeleted = isOwnerOfScheduledRound,
                roundUserStatus = roundUserStatus,
                actions = getActions(
                    isSynced = isUserInThisRound,
                    isInTime = isPublished,
                    isNotStarted = !roundDetails.startType.isNow(),
                    isOwner = userHasEditPermission,
                ),
                isRefreshing = false,
                isSideGamesVisible = showSideGamesMenuItem,
                roundInviteShareData = roundInviteShareData,
                showOrganiserControl = shouldShowOrganiserControl,
            )

            return@update newState
        }

        // On the first load there was no previous game mode, so no change is reported. The `!!`
        // relies on a changed game mode being non-null.
        if(oldGameMode != null && oldGameMode != roundDetails.gameMode) {
            playersSetupManager.gameMode = roundDetails.gameMode!!
            emitSideEffect(RoundDetailsSideEffect.GameModeChanged)
        }
    }

    /**
     * The stored name is updated and synced, the local group is re-read so `roundGroup` reflects
     * the change, and only then is the new name patched into the state.
     */
    fun setRoundGroupName(newName: String?) {
        // A failure only hides loading. The name in the state stays unchanged, and no error is
        // shown.
        val handler = CoroutineExceptionHandler { _, _ ->
            setLoading(false)
        }

        viewModelScope.launch(handler) {
            setLoading(true)
            val roundGroupLocalId = requireLocalRoundGroup().userRound.localId
            roundRepository.update(roundId = roundGroupLocalId) {
                it.roundGroupName = newName
            }
            roundRepository.syncRound(roundId = roundGroupLocalId)
            // `roundGroup` is replaced with a fresh read, so later actions use the renamed group.
            roundGroup = roundRepository.findRoundGroupByLocalId(localId = roundGroupLocalId)
            setLoading(false)
            _uiState.update {
                it?.copy(
                    roundDetails = it.roundDetails.copy(
                        roundGroupName = newName,
                    ),
                )
            }
        }
    }

    /**
     * Without an explicit owner flag the current state is used, and a missing state counts as not
     * owner. For example, a multiplayer round with no state gives false.
     */
    fun shouldShowOrganiserControl(isMultiplayer: Boolean, isRoundGroupOwner: Boolean? = null): Boolean {

        val ownerStatus = isRoundGroupOwner ?: _uiState.value?.roundDetails?.roundGroupOwner?.isCurrentUser.orFalse()

        return isMultiplayer && ownerStatus
    }

    suspend fun showFormationsTooltip() {
        // The tooltip is emitted only when the tooltip manager reports it should be shown for this
        // key.
        if(tooltipManager.shouldShowTooltip("live_play_scheduling")) {
            emitSideEffect(RoundDetailsSideEffect.ShowTooltip)
        }
    }

    fun showPlayerSettingsDialog(player: EditableRoundPlayer, formationNumber: Int, positionInFormation: Int, teamLabel: TeamLabel?) {

        // An empty handler means a missing state (the `!!` below) or a missing local round drops
        // the action silently.
        val handler = CoroutineExceptionHandler { _, _ ->
        }

        viewModelScope.launch(handler) {
            val roundDetails = _uiState.value!!.roundDetails
            val roundGroupLocalId = requireLocalRoundGroup().userRound.localId
            val courseVersionId = roundDetails.courseVersionPublicId
            val gameMode = roundDetails.gameMode
            val handicapPercentage = roundDetails.handicapPercentage
            // The dialog is offered the tees known to the manager.
            val availableTees = playersSetupManager.getListOfTees()

            emitSideEffect(
                RoundDetailsSideEffect.ShowPlayerSettingsDialog(
                    localRoundId = roundGroupLocalId,
                    player = player,
                    courseVersionPublicId = courseVersionId,
                    gameMode = gameMode,
                    handicapPercentage = handicapPercentage,
                    listOfTees = availableTees,
                    formationNumber = formationNumber,
                    positionInFormation = positionInFormation,
                    teamLabel = teamLabel,
                )
            )
        }
    }

    // On a failed sync the locally stored round is removed before the error is rethrown.
    suspend fun syncRoundFromInvite(localId: Long) {
        // The invite link id from the arguments is sent with the sync. `syncRound` returns a
        // result, and success records an accepted invite only when a remote group is loaded.
        roundRepository.syncRound(localId, args.hole19linkId).fold(
            onSuccess = {
                trackRoundInviteLink(isAccepted = true)
            },
            onFailure = {
                roundRepository.deleteRoundLocally(localId)
                throw it
            }
        )
    }

    fun trackLeaderboardNameTap() {
        // Nothing is tracked unless both the remote group and its start type are known.
        remoteRoundGroup?.let {
            it.startType?.let { startType ->
                analyticsTracker.track(AnalyticsEvent.LeaderboardNameTap(Screen.ROUND_DETAILS, startType.toAnalytics()))
            }
        }
    }

    /**
     * Records a completed share to the given package. The share target is the last path segment of
     * the loaded share link, and it is null when the link is missing or cannot be parsed.
     */
    fun trackOutboundShareCompleted(packageName: String) {
        roundGroup?.let { group ->
            val roundId = group.userRound.localId
            // With an empty handler, a failed analytics lookup drops the event silently.
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val analyticsInfo = getRoundAnalyticsInfoUseCase(roundId)
                val roundAnalytics = analyticsInfo.roundAnalytics
                // The current state is read after the suspending lookup, so it reflects any change
                // made during that call.
                val activeState = _uiState.value

                analyticsTracker.trackOutboundShareCompleted(
                    roundId = roundAnalytics.serverId,
                    creationToken = roundAnalytics.roundCreationToken,
                    facilityId = analyticsInfo.courseAnalytics.facilityId,
                    courseName = analyticsInfo.courseAnalytics.courseName,
                    groupId = analyticsInfo.courseAnalytics.coursePublicId,
                    numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
                    fromScreen = OutboundShareFromScreen.ROUND_DETAILS,
                    shareType = getOutboundShareType(roundAnalytics.startType),
                    isRoundNote = true,
                    shareDestination = packageName,
                    isNoteDismissed = false,
                    shareTag = null,
                    shareTarget = activeState?.roundInviteShareData?.roundShareLinkData?.link?.toHttpUrlOrNull()?.pathSegments?.lastOrNull()
                )
            }
        }
    }

    fun trackOutboundShareIntent() {
        // Nothing is tracked without a local round id. `isRoundNote` is false here, while it is
        // true for completed shares.
        localRoundId()?.let { roundId ->
            viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val analyticsInfo = getRoundAnalyticsInfoUseCase(roundId)
                val roundAnalytics = analyticsInfo.roundAnalytics

                analyticsTracker.trackOutboundShareIntent(
                    roundId = roundAnalytics.serverId,
                    creationToken = roundAnalytics.roundCreationToken,
                    facilityId = analyticsInfo.courseAnalytics.facilityId,
                    courseName = analyticsInfo.courseAnalytics.courseName,
                    groupId = analyticsInfo.courseAnalytics.coursePublicId,
                    numberOfDaysFromRoundStart = analyticsInfo.playedRounds,
                    fromScreen = OutboundShareFromScreen.ROUND_DETAILS,
                    shareType = getOutboundShareType(roundAnalytics.startType),
                    isRoundNote = false,
                    shareTag = null
                )
            }
        }
    }

    fun trackRoundInviteLink(isAccepted: Boolean) {
        // Nothing is tracked without a remote group. The accept or reject time is the current UTC
        // time as a string.
        remoteRoundGroup?.let { remoteGroup ->
            val roundStartType = remoteGroup.startType.toAnalytics()
            val timeFrame = DateUtils.nowUtcAsString()
            val scheduledTo = this.remoteRoundGroup?.scheduledTo
            val creationToken = this.remoteRoundGroup?.creationToken
            val event = when {
                isAccepted -> AnalyticsEvent.RoundInviteAccepted(
                    startType = roundStartType,
                    screen = invitationScreen,
                    setupTime = null,
                    acceptTime = timeFrame,
                    scheduleTime = scheduledTo,
                    roundGroupCreationToken = creationToken,
                    inviteMethod = RoundInviteMethod.SHARE_LINK,
                    privateMode = roundGroup?.userRound?.privateMode.orTrue(),
                )
                else -> AnalyticsEvent.RoundInviteRejected(
                    roundStartType = roundStartType,
                    fromScreen = invitationScreen,
                    inviteCreatedDateTimeUtc = null,
                    inviteRejectedDateTimeUtc = timeFrame,
                    scheduledDateTimeUtc = scheduledTo,
                    roundGroupToken = creationToken,
                    inviteMethod = RoundInviteMethod.SHARE_LINK,
                )
            }
            analyticsTracker.track(event)
        }
    }

    fun trackScreenOpen(source: String?) {
        // The setup flow and plain details screen are told apart only by the navigation argument.
        val screen = if (args.isRoundSetup) {
            RoundSetupScreen.SETUP
        } else {
            RoundSetupScreen.ROUND_DETAILS
        }
        // An invite-link id marks the screen as opened from an invite link and also records that
        // the link was processed.
        val isViaInviteLink = args.hole19linkId != null
        analyticsTracker.track(AnalyticsEvent.OpenRoundDetails(screen, source, null, isViaInviteLink))
        args.hole19linkId?.let { hole19linkId ->
            analyticsTracker.track(AnalyticsEvent.InviteLinkProcessed(hole19linkId))
        }
    }

    fun updateOwnerRestrictedSettingsState(isEnabled: Boolean) {
        // Does nothing while the state is null.
        _uiState.update {
            it?.copy(roundDetails = it.roundDetails.copy(isOwnerRestrictedSettings = isEnabled))
        }
    }

    fun updatePlayer(player: EditableRoundPlayer) {
        val onError: suspend (Throwable) -> Unit = {
            emitSideEffect(RoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception()))
        }
        // Failures are reported to the UI as an error dialog
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch { onError(throwable) }
        }) {
            val group = requireLocalRoundGroup()
            val localRoundId = group.userRound.localId
            // The manager returns its new setup state. When that state is not formation-based, an
            // empty formation list is persisted.
            val playersSetupState = playersSetupManager.updatePlayer(player)
            updateRoundFormations(
                localRoundId = localRoundId,
                formations = (playersSetupState as? PlayersSetupState.Formations)?.formations ?: emptyList()
            )
            roundRepository.syncRound(localRoundId)
        }
    }

    /**
     * Builds two updates from the manager's formations and writes them together. One maps
     * formations onto round creation tokens, and the other carries matchplay handicaps.
     */
    suspend fun updateRoundFormations(
        localRoundId: Long,
        formations: List<PlayersSetupState.Formations.Formation>
    ) {
        val courseVersion = playersSetupManager.getCourseVersion()
        val round = roundRepository.findUserRound(localRoundId)
        val gameMode = playersSetupManager.gameMode
        val userCreationToken = round.creationToken
        // Multiplayer rounds are looked up to map each player id to its round's creation token,
        // because the formation update refers to rounds by token.
        val multiplayerRounds = roundRepository.getMultiplayerRounds(localRoundId, false)
        // If two rounds share a player id, the later one wins the entry.
        val creationTokenByPlayerId = multiplayerRounds.associate { it.player.id to it.creationToken }

        val roundFormationsUpdate = formations.toRoundFormationUpdate(
            roundCreationToken = userCreationToken,
            mpRoundCreationTokensByLocalId = creationTokenByPlayerId,
            courseVersion = courseVersion,
            gameMode = gameMode
        )
        // Handicaps of all players, including the local user, are only needed for team based individual matchplay
        val playersForHandicaps = when (gameMode.isMatchplayTeamBasedIndividualPlay) {
            true -> multiplayerRounds.map {
                it.toEditableRoundPlayer(courseVersion, round.distanceUnit)
            } + userAccountDeferred.await().toEditablePlayer(
                handicap = round.handicap,
                playingHandicap = round.playingHandicap,
                matchPlayHandicap = round.matchplayHandicap,
                customMatchPlayHandicap = round.customMatchplayHandicap,
                tee = courseVersion.getTee(round.tee.id).toRoundTeeUi(round.distanceUnit)
            )
            else -> null
        }
        val matchplayHandicapUpdate = formations.toMatchplayHandicapUpdate(
            gameMode = gameMode,
            updatedPlayers = playersForHandicaps
        )
        // Both updates are written in one repository call for the given round.
        roundRepository.updateRoundFormations(
            roundMultiplayerLocalId = localRoundId,
            formationsUpdate = roundFormationsUpdate,
            matchplayHandicapUpdate = matchplayHandicapUpdate
        )
    }
}
