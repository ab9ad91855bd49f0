/*
 * Backs the screen for one scheduled round group, keeping a RoundDetailsUiModel state flow plus
 * one-shot side effects for navigation, dialogs and tooltips. The state starts from the round
 * passed in the navigation arguments and is then kept current by the round metadata stream. The
 * locally stored RoundRealm is loaded first and a server refresh follows, which rebuilds the local
 * round from the fetched group. Each load feeds the players setup manager and recomputes tee
 * selection and the available actions. Player, name and group edits write to local storage before
 * the round is synced remotely, and each coroutine sends its failures to its own exception
 * handler.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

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
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.repository.MultiplayerRoundRepository
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.exceptions.isResourceNotFoundException
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.usecases.CreateLocalRoundFromGroupUseCase
import com.dramebex.hole19.domain.rounds.usecases.multiplayer.CreateMultiplayerRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.SyncRoundRemotelyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateLocalMultiplayerRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateUserRoundSettingsUseCase
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.play.addplayer.toCreateRoundRequest
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayerManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManagerFactory
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupState
import com.dramebex.hole19.ui.rounds.setup.playersmanager.toDomainRoundFormations
import com.dramebex.hole19.ui.rounds.setup.schedule.RoundStartsSettings
import com.dramebex.hole19.ui.rounds.setup.settings.RoundSetupSettings
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.ui.widgets.ActionItem
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Serves as the PlayerManager by exposing playersSetupManager, and sends its own and the manager's
 * side effects through SideEffectViewModel.
 */
@HiltViewModel
class ScheduledRoundDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    playersSetupManagerFactory: PlayersSetupManagerFactory,
    internal val roundRepository: RoundRepository,
    internal val roundMetadataRepository: RoundMetadataRepository,
    private val createLocalRoundFromGroupUseCase: CreateLocalRoundFromGroupUseCase,
    private val updateUserRoundSettingsUseCase: UpdateUserRoundSettingsUseCase,
    private val updateLocalMultiplayerRoundUseCase: UpdateLocalMultiplayerRoundUseCase,
    internal val multiplayerRoundRepository: MultiplayerRoundRepository,
    private val courseVersionRepository: CourseVersionRepository,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val createMultiplayerRoundUseCase: CreateMultiplayerRoundUseCase,
    internal val syncRoundRemotelyUseCase: SyncRoundRemotelyUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val tooltipManager: TooltipManager,
    private val networkConnectivityManager: NetworkConnectivityManager,
) : SideEffectViewModel<ScheduledRoundDetailsSideEffect>(), PlayerManager {

    /**
     * Read once at construction, so later changes to the saved state have no effect here.
     */
    private val navigationArgs = ScheduledRoundDetailsFragment.Navigation.getArgs(savedStateHandle)
    /**
     * Identifies the group for metadata observation, group deletion, detaching and metadata
     * cleanup.
     */
    private var roundGroupId: String = navigationArgs.roundGroupId
    /**
     * Assigned only in showScheduledRound; the methods that read it need a local round to have
     * been loaded first.
     */
    internal lateinit var round: RoundRealm

    /**
     * Starts loading the account as soon as the view model is built, so showScheduledRound can
     * await it without another fetch. A failure is stored in the Deferred and rethrown at await,
     * because async does not pass it to the handler.
     */
    private val userAccountDeferred: Deferred<UserAccountRealm> = viewModelScope.async(errorHandler()) {
        userAccountRepository.getUserAccount()
    }

    /**
     * Seeded with the round from the navigation arguments, which may be null until
     * observeRoundInfo emits.
     */
    internal val _uiState = MutableStateFlow(RoundDetailsUiModel(navigationArgs.round))
    val uiState: StateFlow<RoundDetailsUiModel> = _uiState.asStateFlow()

    /**
     * Built on first access from the round then in uiState, which must be non-null at that point.
     * Game mode, handicap percentage, course and scoring mode stay fixed for the manager's
     * lifetime, because later state changes are not passed to it.
     */
    override val playersSetupManager: PlayersSetupManager by lazy {
        with(uiState.value.round!!) {
            playersSetupManagerFactory.create(
                coroutineScope = viewModelScope,
                gameMode = details.gameMode,
                handicapAllowance = details.handicapPercentage,
                courseVersionId = course.courseVersionPublicId,
                coursePublicId = course.publicId,
                inputMode = details.inputMode,
            )
        }
    }

    /**
     * Holds the latest server fetch so a new refresh cancels one still running.
     */
    private var fetchRoundGroupJob: Job? = null

    /**
     * Local data is shown before the network refresh so the screen has content offline.
     * observeNetworkConnection can trigger a second onRefresh, and fetchRoundGroup cancels the
     * earlier fetch in that case.
     */
    init {
        analyticsTracker.track(
            event = AnalyticsEvent.OpenRoundDetails(
                screen = RoundSetupScreen.SCHEDULE,
                dateTime = navigationArgs.round?.details?.scheduledTo,
                round = null,
            )
        )

        showLocalRound()
        observeNetworkConnection()
        onRefresh()
        observeRoundInfo()
        observePlayersManagerSideEffects()
    }

    /**
     * Errors of the failed coroutine are handled in a new one, as the failed one is already cancelled.
     */
    private fun errorHandler(onError: (suspend (Throwable) -> Unit)? = null) =
        CoroutineExceptionHandler { _, throwable ->
            onError?.let { viewModelScope.launch { it(throwable) } }
        }

    /**
     * Renames the round locally, syncs it, then patches only the name in uiState; if any step
     * fails, only the refreshing flag is cleared and the displayed name stays unchanged.
     */
    fun setRoundGroupName(newName: String) {
        viewModelScope.launch(errorHandler { setRefreshing(false) }) {
            setRefreshing(true)
            roundRepository.update(round) {
                it.roundGroupName = newName
            }
            syncRoundRemotelyUseCase(round)
            _uiState.update {
                it.copy(
                    round = it.round?.let { scheduledRound ->
                        scheduledRound.copy(
                            details = scheduledRound.details.copy(roundName = newName)
                        )
                    },
                    isRefreshing = false,
                )
            }
        }
    }

    /**
     * Wraps every side effect from the players manager so the screen receives them through this
     * view model's single side-effect channel.
     */
    private fun observePlayersManagerSideEffects() {
        viewModelScope.launch(errorHandler()) {
            playersSetupManager.sideEffects.collectLatest {
                emitSideEffect(ScheduledRoundDetailsSideEffect.PlayersManagerSideEffect(it))
            }
        }
    }

    /**
     * Needs a round in uiState with a facility id; otherwise the non-null assertions throw on the
     * calling thread.
     */
    fun onEditSettingsClicked() {
        analyticsTracker.track(
            event = AnalyticsEvent.RoundDetailsSettingsTap(
                screen = RoundDetailsScreen.ROUND_DETAILS,
                type = RoundDetailsType.SCHEDULED,
            )
        )
        val invitation = uiState.value.round!!
        emitSideEffect(
            ScheduledRoundDetailsSideEffect.OpenRoundSetup(
                facilityPublicId = invitation.course.facilityPublicId!!,
                coursePublicId = invitation.course.publicId,
                initialData = with(invitation.details) {
                    // Maps details into setup settings: inputMode goes to scoringMode and
                    // details.scoringMode to pointsCreditMode. When scheduledTo can't be turned
                    // into Scheduled settings, the round opens as Now.
                    RoundSetupSettings(
                        gameMode = gameMode,
                        scoringMode = inputMode,
                        pointsCreditMode = scoringMode,
                        handicap = handicapPercentage,
                        roundId = roundId,
                        roundGroupName = roundName,
                        startsSettings = RoundStartsSettings.Scheduled.fromDateTime(scheduledTo) ?: RoundStartsSettings.Now
                    )
                },
            )
        )
    }

    /**
     * Looks up the stored round by its server id; does nothing when uiState has no round yet.
     */
    fun showLocalRound() {
        uiState.value.round?.let {
            viewModelScope.launch(errorHandler()) {
                showScheduledRound(roundRepository.findByServerId(it.details.roundId))
            }
        }
    }

    /**
     * Updates the player's multiplayer record, then applies the player's values to the user's own
     * round settings and syncs that result, then syncs the loaded round. Any failure shows an
     * error dialog.
     */
    fun updatePlayer(player: EditableRoundPlayer) {
        viewModelScope.launch(errorHandler { emitSideEffect(ScheduledRoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception())) }) {
            updatePlayerLocally(round.localId, player)
            syncRoundRemotelyUseCase(updateMainPlayer(player))
            syncRoundRemotelyUseCase(round)
        }
    }

    /**
     * Writes the edited handicaps and tee into the user's settings on the loaded round and returns
     * the updated RoundRealm for syncing.
     */
    internal suspend fun updateMainPlayer(player: EditableRoundPlayer): RoundRealm {
        return updateUserRoundSettingsUseCase(
            params = UpdateUserRoundSettingsUseCase.UpdateParams(
                playingHandicap = player.requirePlayingHandicap(),
                matchPlayHandicap = player.matchPlayHandicap,
                teeId = player.tee.id,
                playerHandicap = player.handicap,
            ),
            roundId = round.localId,
        )
    }

    /**
     * The player must carry a local id, because the multiplayer record is found by round and
     * round-player id.
     */
    internal suspend fun updatePlayerLocally(localId: Long, player: EditableRoundPlayer) {
        updateLocalMultiplayerRoundUseCase(
            round = multiplayerRoundRepository.findByRoundAndPlayerId(
                roundId = localId,
                roundPlayerId = player.id.localId()!!,
            ),
            params = UpdateLocalMultiplayerRoundUseCase.UpdateParams(
                handicap = player.handicap,
                playingHandicap = player.requirePlayingHandicap(),
                matchPlayHandicap = player.matchPlayHandicap,
                teeId = player.tee.id,
                teeName = player.tee.name,
            ),
        )
    }

    /**
     * Creates a multiplayer round for each new player, adds the created players to the formation,
     * then writes the formations to the round and syncs it. Players that fail to create are
     * dropped instead of stopping the rest.
     */
    fun addPlayers(players: List<NewPlayer>, formationId: String) {
        viewModelScope.launch(errorHandler { emitSideEffect(ScheduledRoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception())) }) {
            val courseVersion = courseVersionRepository.findByServerId(round.courseVersionPublicId)
            // The round's tee is resolved once, and every new player below is placed on that same
            // tee.
            val roundTee = courseVersion.getTee(round.tee.id).toRoundTeeUi(round.distanceUnit)
            val creationPlayers = players.mapNotNull {
                val roundTeeId = roundTee.id
                val tee = courseVersion.getTee(roundTeeId)
                // Example: a handicap string parsed to 18 with the round's percentage is turned
                // into a playing handicap for the round's tee through its course info.
                val playerHandicap = GolfUtils.handicapFromString(it.handicap())
                val playingHandicap = GolfUtils.calculatePlayingHandicap(
                    handicap = playerHandicap,
                    percentage = round.handicapPercentage,
                    courseInfo = courseVersion.toCourseInfo(tee),
                )
                // Each request gets a fresh identifier from uniqueIdentifierProvider.
                val request = it.toCreateRoundRequest(
                    roundTee = tee,
                    handicap = playingHandicap,
                    newId = uniqueIdentifierProvider.generate(),
                )
                // Players whose multiplayer round can't be created are left out
                val multiplayerRound = try {
                    createMultiplayerRoundUseCase(
                        request = request,
                        roundId = round.localId
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so cancelling the scope ends the whole loop instead
                    // of marking one player as failed.
                    throw e
                } catch (e: Throwable) {
                    null
                }
                // The player's local id, playing handicap, handicap and tee come from the created
                // record, and the remaining fields come from the request.
                multiplayerRound?.let { created ->
                    EditableRoundPlayer(
                        PlayerId.RoundPlayer(
                            localId = created.roundPlayerId,
                            serverId = request.serverId,
                            userPublicId = request.userPublicId,
                            guestLocalId = request.guestLocalId,
                        ),
                        request.name,
                        created.playingHandicap,
                        null,
                        null,
                        courseVersion.getTee(created.teeId).toRoundTeeUi(round.distanceUnit),
                        request.avatarUrl,
                        request.email,
                        false,
                        request.country,
                        handicap = created.handicap,
                    )
                }
            }
            // Formations are read back from the manager after the add, so the stored round matches
            // what the screen shows.
            playersSetupManager.addPlayers(creationPlayers, formationId)
            syncRoundRemotelyUseCase(updateRoundLocally(round.localId, playersSetupManager.playerFormations))
        }
    }

    /**
     * Launched in a coroutine so that a missing round, which fails the non-null assertion, goes to
     * the handler instead of the caller.
     */
    fun showPlayerSettingsDialog(player: EditableRoundPlayer, formationNumber: Int, positionInFormation: Int) {
        viewModelScope.launch(errorHandler()) {
            val invitation = uiState.value.round!!
            emitSideEffect(
                value = ScheduledRoundDetailsSideEffect.ShowPlayerSettingsDialog(
                    player = player,
                    courseVersionPublicId = invitation.course.courseVersionPublicId,
                    gameType = invitation.details.gameMode,
                    handicapPercentage = invitation.details.handicapPercentage,
                    tees = playersSetupManager.getListOfTees(),
                    formationNumber = formationNumber,
                    positionInFormation = positionInFormation,
                )
            )
        }
    }

    /**
     * Deletes the multiplayer records of every player in the formation in parallel before the
     * formation is removed from the manager.
     */
    fun removeFormation(formationId: String) {
        viewModelScope.launch(errorHandler { emitSideEffect(ScheduledRoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception())) }) {
            val deleteFormationPlayersCalls = playersSetupManager.getFormationPlayers(formationId)
                .map { player ->
                    async {
                        multiplayerRoundRepository.detachAndDelete(round.localId, player.id.localId()!!)
                    }
                }

            // awaitAll fails on the first failed deletion, which cancels the rest and leaves the
            // formation in the manager; the error dialog is shown.
            deleteFormationPlayersCalls.awaitAll()

            // Uses the formations returned by the removal so the stored round drops the formation
            // as well.
            val formations = playersSetupManager.removeFormation(formationId)
            updateRoundLocally(round.localId, formations)
        }
    }

    /**
     * Storage is changed first, so a failed deletion leaves the player in the manager and the
     * stored formations unchanged.
     */
    fun removePlayer(player: EditableRoundPlayer) {
        viewModelScope.launch(errorHandler { emitSideEffect(ScheduledRoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception())) }) {
            multiplayerRoundRepository.detachAndDelete(round.localId, player.id.localId()!!)
            playersSetupManager.removePlayer(player)
            updateRoundLocally(round.localId, playersSetupManager.playerFormations)
        }
    }

    /**
     * Stores the given formations on the round and returns the updated round. Each player's
     * creation token is looked up by player id, and the round's own token is also passed.
     */
    internal suspend fun updateRoundLocally(
        roundId: Long,
        formations: List<PlayersSetupState.Formations.Formation>,
    ): RoundRealm {
        // The round is read again by id so the creation request token is current, instead of using
        // the field.
        val round = roundRepository.find(roundId)
        val multiplayer = roundRepository.getMultiplayerRounds(roundId, false)
        // associate keeps the last pair when two multiplayer rounds share a player id.
        val playersCreationMap = multiplayer.associate { it.second.id to it.first.creationToken }

        return roundRepository.updateRoundFormations(
            roundId = roundId,
            formations = formations.toDomainRoundFormations(
                playerCreationRequestToken = round.creationRequestToken,
                playersCreationMap = playersCreationMap
            )
        )
    }

    private fun setRefreshing(refreshing: Boolean) {
        _uiState.update {
            it.copy(isRefreshing = refreshing)
        }
    }

    /**
     * Sets the field first so later actions use this round, then rebuilds the players manager from
     * it with the user account and multiplayer requests.
     */
    private fun showScheduledRound(round: RoundRealm) {
        this.round = round

        viewModelScope.launch(errorHandler()) {
            playersSetupManager.setStateFromRound(
                round = round,
                userAccount = userAccountDeferred.await(),
                multiplayerRoundRequests = roundRepository.getMultiplayerRounds(round.localId, false)
            )

            // The formations tooltip is considered only while the user is the sole player.
            if (playersSetupManager.players.size == 1) {
                showFormationsTooltip()
            }
        }
    }

    /**
     * Deletes the whole group when deleteGroup is true; otherwise detaches only this device's
     * round, found by its creation token. Local round and metadata are removed afterwards and the
     * screen closes. On failure an error dialog shows and refreshing is cleared; on success
     * refreshing stays set because the screen closes.
     */
    fun leaveRoundGroup(deleteGroup: Boolean) {
        viewModelScope.launch(
            errorHandler {
                emitSideEffect(ScheduledRoundDetailsSideEffect.ShowErrorDialog(it.asH19Exception()))
                setRefreshing(false)
            }
        ) {
            analyticsTracker.track(AnalyticsEvent.RoundScheduledDelete)

            setRefreshing(true)

            if (deleteGroup) {
                roundRepository.deleteRoundGroup(roundGroupId)
            } else {
                roundRepository.detachRound(
                    roundGroupId = roundGroupId,
                    deviceRoundId = round.creationRequestToken,
                )
            }
            roundRepository.deleteRoundLocally(round)
            roundMetadataRepository.deleteByRoundGroup(roundGroupId)

            emitSideEffect(value = ScheduledRoundDetailsSideEffect.CloseRoundDetails)
        }
    }

    /**
     * Runs the fetch as its own job in viewModelScope and awaits it. Failures inside the job are
     * rethrown at await, so the caller's handler receives them.
     */
    internal suspend fun fetchRoundGroup(scheduledRound: RoundInvitation.ScheduledRound) {
        fetchRoundGroupJob?.cancel()
        val job = viewModelScope.async(errorHandler()) {
            val group = roundRepository.fetchRoundGroup(scheduledRound.shareId)
            val localRound = createLocalRoundFromGroupUseCase(
                localRound = try {
                    roundRepository.findByServerId(scheduledRound.details.roundId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                },
                coursePublicId = scheduledRound.course.publicId,
                roundGroup = group,
                isOwner = true,
            )

            showScheduledRound(localRound)

            // Tee selection is allowed only when the round has no creator and the group is still
            // scheduled. Settings are offered only while the group is scheduled.
            val isNotScheduled = group.status != RoundGroup.Status.SCHEDULED

            _uiState.update {
                it.copy(
                    canSelectTees = scheduledRound.creator == null && !isNotScheduled,
                    actions = getActions(!isNotScheduled),
                )
            }
        }
        fetchRoundGroupJob = job
        job.await()
    }

    /**
     * Preview is always offered; setOfNotNull drops the null entry when settings can't be edited.
     */
    private fun getActions(canEditSettings: Boolean): Set<ActionItem> =
        setOfNotNull(
            ScheduledRoundActions.PREVIEW,
            if (canEditSettings) ScheduledRoundActions.SETTINGS else null,
        )

    /**
     * Each time connectivity reports connected, the screen refreshes; collectLatest drops a
     * refresh still being started when a newer value arrives.
     */
    private fun observeNetworkConnection() {
        viewModelScope.launch(errorHandler()) {
            networkConnectivityManager.isConnectedFlow(this).collectLatest { isConnected ->
                if (isConnected) {
                    onRefresh()
                }
            }
        }
    }

    /**
     * Every emission replaces the round in uiState, which is also what playersSetupManager reads
     * on first access.
     */
    private fun observeRoundInfo() {
        viewModelScope.launch(errorHandler()) {
            roundMetadataRepository.observeScheduledRound(roundGroupId).collectLatest { scheduledRound ->
                _uiState.update { it.copy(round = scheduledRound) }
            }
        }
    }

    /**
     * Loads the user account and, when a round is known, the round group in parallel, showing the
     * refreshing flag until both finish. A resource-not-found error sends RoundNotFound, and
     * refreshing is always cleared on failure.
     */
    fun onRefresh() {
        viewModelScope.launch(
            errorHandler {
                if (it.isResourceNotFoundException) {
                    emitSideEffect(ScheduledRoundDetailsSideEffect.RoundNotFound)
                }
                setRefreshing(false)
            }
        ) {
            setRefreshing(true)
            val jobs = buildList<Deferred<Any?>> {
                add(async { userAccountRepository.getUserAccount() })
                uiState.value.round?.let { round -> add(async { fetchRoundGroup(round) }) }
            }
            jobs.awaitAll()
            setRefreshing(false)
        }
    }

    /**
     * Shows the tooltip only while the tooltip manager still allows the formations scheduling
     * tooltip.
     */
    private suspend fun showFormationsTooltip() {
        if (tooltipManager.shouldShowTooltip("live_play_scheduling")) {
            emitSideEffect(ScheduledRoundDetailsSideEffect.ShowTooltip)
        }
    }

    /**
     * Returns silently when uiState has no round; the tee id comes from the loaded RoundRealm, so
     * a local round must already be loaded.
     */
    fun onCoursePreviewClicked() {
        val course = uiState.value.round?.course ?: return
        emitSideEffect(
            value = ScheduledRoundDetailsSideEffect.OpenCoursePreview(
                course.publicId,
                round.tee.id,
            )
        )
    }
}
