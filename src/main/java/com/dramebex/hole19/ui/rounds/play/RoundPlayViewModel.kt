/*
 * Drives the screen for playing or reviewing one round, keyed by a local round id read from saved
 * state. The init block starts independent coroutines for loading the round group, multiplayer and
 * location observation, and, outside review, tee confirmation, automatic hole changes and server
 * round updates. Most methods read the group through getRoundGroup, which suspends until
 * roundGroupFlow holds a value. Results reach the UI as side effects emitted through the base
 * class, or through the pager, hole change, edit, shot suggestion and invitation flows. Polling
 * and periodic sync keep their Job in fields, so a later call can cancel or skip a running one.
 */
package com.dramebex.hole19.ui.rounds.play

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsProperty
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.DismissMethod
import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.InvitationType
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundInvitationScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.TabBarPresentationGesture
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.common.reporting.RoundLoggingData
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.network.websocket.H19WebSocket
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundUpdatesRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.SmartTrailRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.analytics.round.TrackInvitationRejectUseCase
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.exceptions.ResourceNotFoundException
import com.dramebex.hole19.domain.exceptions.RoundInvitationImpossibleToMergeException
import com.dramebex.hole19.domain.exceptions.UnknownGameModeException
import com.dramebex.hole19.domain.rounds.models.FitnessData
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ShouldShowClubRecommendationSnackbarUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import com.dramebex.hole19.ui.rounds.play.common.HoleChange
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishData
import com.dramebex.hole19.ui.rounds.play.setup.toRoundTeeUi
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputEvent
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipDataBundle
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import com.dramebex.hole19.ui.rounds.setup.players.toEditableRoundPlayer
import com.dramebex.hole19.ui.rounds.summary.CustomCategoriesParUi
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.flow.slowestEvery
import hole19.core.utils.TextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.permissions.hasApproximateLocationPermission
import hole19.sharedLegacy.permissions.hasExactLocationPermission
import hole19.wcp.api.WcpPath
import hole19.wcp.api.dtos.WearMultiplayerRoundsSyncDTO
import hole19.wcp.usecases.SendDataMessageUseCase
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// View model for playing a round. Holds its dependencies and the state
// kept for round play: sync jobs, group polling, hole changes, edit and
// shot suggestion modes, and round invitations.
@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val roundServicesManager: RoundServicesManager,
    internal val roundInteractor: RoundInteractor,
    private val crashTracker: CrashlyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val autoAutoChangeHoleDetector: AutoChangeHoleDetector,
    private val autoChangeHoleSettings: AutoChangeHoleSettings,
    private val shouldShowClubRecommendationSnackbarUseCase: ShouldShowClubRecommendationSnackbarUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    internal val sendDataMessageUseCase: SendDataMessageUseCase,
    private val syncHoleNotesFromServerUseCase: SyncHoleNotesFromServerUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val volatileRoundPreferences: VolatileRoundPreferences,
    private val promotedChallengeDataSource: PromotedChallengeDataSource,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundWearToPhoneWCPChannel: RoundWearToPhoneWCPChannel,
    internal val roundRepository: RoundRepository,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val acceptInvitationAndDeleteRoundUseCase: AcceptInvitationAndDeleteRoundUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val trackInvitationRejectUseCase: TrackInvitationRejectUseCase,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val tooltipManager: TooltipManager,
    internal val fitnessDelegate: FitnessDelegate,
    internal val roundUserLocationProvider: RoundUserLocationProvider,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val advancedInputTutorialManager: AdvancedInputTutorialManager,
    private val holeAreaCalculator: HoleAreaCalculator,
    internal val smartTrailRepository: SmartTrailRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val roundUpdatesRepository: RoundUpdatesRepository,
    internal val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val perfTracer: PerfTracer,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<RoundPlaySideEffect>() {

    // Starts false for every new view model instance and is not restored from saved state.
    internal var hasSeenClubRecommendationSnackbar: Boolean = false

    // An atomic flag, starting false, so coroutines on different threads can read and change it
    // without a lock.
    internal var isSyncingRound = AtomicBoolean(false)
    // Lets startPeriodicRoundSync skip starting a second collector while one is active, and lets
    // stopPeriodicRoundSync cancel it; null before the first start and after a stop.
    private var periodicRoundSyncJob: Job? = null

    // The running polling loop. startRoundGroupPolling cancels any previous loop before storing a
    // new one, so this field never holds more than one live loop.
    private var roundGroupPollingJob: Job? = null

    // Read once at construction; it keys the round group observation, syncs, analytics lookups and
    // side effects below.
    val localRoundId: Long = RoundPlayActivity.getRoundId(savedStateHandle)

    // When true, init skips tee confirmation, auto hole change, round updates and socket health,
    // and polling, the round service and fitness recording are never started.
    val isReviewRound: Boolean = RoundPlayActivity.isReviewRound(savedStateHandle)

    // Failures of the sync attempts are swallowed, but cancellation still propagates.
    val roundGroupFlow: StateFlow<RoundGroup?> = roundRepository.observeRoundGroup(localRoundId)
        .onStart {
            // With partial sync enabled, the round is synced before the group fetch, so the fetch
            // runs after it; a failed sync is dropped without a log entry, unlike the fetch below.
            if (roundUpdatesRepository.isPartialSyncEnabled()) {
                runCatching {
                    roundRepository.syncRound(localRoundId)
                }.onFailure {
                    if (it is CancellationException) throw it
                }
            }
            // Runs each time collection of the upstream flow starts, before the repository
            // observation emits; a failed fetch is logged and observation then continues with
            // whatever the repository emits.
            runCatching {
                roundRepository.fetchAndUpdateRoundGroup(localRoundId)
            }.onFailure {
                if (it is CancellationException) throw it
                Log.e("Failed to fetch round group on open", it, true)
            }
        }.stateInEagerly()

    // Null until getPagerData first runs; the public flow filters the null out, so collectors see
    // nothing until real pager data exists.
    private val _pagerData: MutableStateFlow<RoundPagerData?> = MutableStateFlow(null)
    val pagerData: Flow<RoundPagerData> = _pagerData
        .asStateFlow()
        .filterNotNull()

    // No replay and no buffer: a HoleChange emitted while nobody collects is lost, and emit waits
    // for current collectors to take it. Nulls are filtered from the public flow.
    internal val _holeChange: MutableSharedFlow<HoleChange?> = MutableSharedFlow()
    val holeChange: Flow<HoleChange> = _holeChange
        .asSharedFlow()
        .filterNotNull()

    // Null means the mode is not decided yet. As a StateFlow it also drops an equal repeat, so
    // setting the same Boolean twice reaches collectors once.
    internal val _editMode: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val editMode: Flow<Boolean> = _editMode
        .asStateFlow()
        .filterNotNull()

    // Same null-means-unset pattern as _editMode, including the dropped repeats.
    internal val _shotSuggestionMode: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val shotSuggestionMode: Flow<Boolean> = _shotSuggestionMode
        .asStateFlow()
        .filterNotNull()

    // Starts as the default state. Every update here builds a whole new RoundInvitationState
    // instead of copying, so any field not passed goes back to its default.
    private val _roundInvitations: MutableStateFlow<RoundInvitationState> = MutableStateFlow(RoundInvitationState())
    val roundInvitations: StateFlow<RoundInvitationState> = _roundInvitations
        .asStateFlow()

    // The FlyoverReady trace starts first, so its measured time covers all the loading launched
    // below.
    init {
        perfTracer.start(PerformanceTrace.FlyoverReady)
        setup()

        observeMultiplayerRounds()
        observeUserLocation()

        // Review rounds skip these four steps.
        if (!isReviewRound) {
            showTeeConfirmationIfNeeded(localRoundId, RoundPlayActivity.isFromInvitation(savedStateHandle))
            observeAutoChangeHole()
            observeRoundUpdates()
            observeWebSocketHealth()
        }
        // Runs for review rounds as well, unlike the block above.
        syncTrackedShotsWithWear()

        // Partial sync is started for both played and reviewed rounds.
        roundUpdatesRepository.startPartialSync(localRoundId)
        showRoundDialogs()
    }

    // Restarts the next-hole signal collection each time the auto change hole setting changes,
    // collecting only while it is enabled.
    private fun observeAutoChangeHole() {
        autoChangeHoleSettings.observeAutoChangeHoleEnabled().mapLatest { enabled ->
                if (enabled) {
                    // Each signal goes to observeAutoChangeHoleCollector; a newer signal cancels
                    // an unfinished handler, and switching the setting off cancels the whole inner
                    // collection through mapLatest.
                    autoAutoChangeHoleDetector.nextHoleSignal().collectLatest {
                        observeAutoChangeHoleCollector(it)
                    }
                }
            }.launch()
    }

    private fun observeRoundUpdates() {
        launch {
            // The feature is checked once, when the coroutine starts; with the web socket feature
            // off, round updates are never observed by this view model.
            if (!isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_WEB_SOCKET)) {
                return@launch
            }
            // collectLatest cancels the handling of an update still in progress when the next one
            // arrives.
            roundUpdatesRepository.observeRoundUpdates(localRoundId).collectLatest { handleRoundUpdate(it) }
        }
    }

    private fun setup() {
        launch {
            // Stored first, before this coroutine suspends on getRoundGroup below.
            roundPreferences.setCurrentRoundId(localRoundId)

            // Suspends until roundGroupFlow holds a non-null group.
            val roundGroup = getRoundGroup()
            val courseVersion = roundGroup.courseVersion

            logRoundData(roundGroup)
            setupRoundNotes(courseVersion.publicId)

            // Example: a review round with trackFitnessData true still records nothing, since both
            // conditions must hold.
            val shouldTrackFitnessData = !isReviewRound && roundGroup.userRound.userSettings.trackFitnessData
            // Launched as a child so fitness recording does not hold up the premium observation
            // below.
            if (shouldTrackFitnessData) launch {
                startFitnessRecording()
            }

            // Each emitted premium flag goes to RoundPlaySetupIndexedCollector together with the
            // group read once above; later group changes are not passed in.
            userAccountRepository.observeBy { it.isPremium }
                .collect(RoundPlaySetupIndexedCollector(this@RoundPlayViewModel, roundGroup))
        }
    }

    // Loops until cancelled: fetch the group, then wait the stored polling frequency.
    // stopRoundGroupPolling runs first, so starting twice leaves one loop. A fetch that throws
    // ends the loop's coroutine.
    internal fun startRoundGroupPolling() {
        if (isReviewRound) return

        stopRoundGroupPolling()

        Log.v("Starting round group polling")

        roundGroupPollingJob = launch {
            while (isActive) {
                roundRepository.fetchAndUpdateRoundGroup(localRoundId)

                // Read again on each pass, so a changed frequency applies from the next wait.
                val groupPollingFrequency = appGeneralPreferences.getGroupPollingFrequency()
                delay(groupPollingFrequency)
            }
        }
    }

    // region Round Invitations
    fun acceptRoundInvitation(invitation: RoundInvitation) {
        // Any error from the use case goes to handleInvitationAcceptanceError, which picks the
        // message by exception type.
        launch(onError = { handleInvitationAcceptanceError(invitation, it) }) {
            val remoteRoundGroup = acceptRoundInvitationUseCase(
                invitation = invitation,
                screen = RoundInvitationScreen.IN_ROUND_SINGLE,
            )
            // Reset to the default state once acceptance succeeds, before the status check.
            _roundInvitations.update { RoundInvitationState() }

            // Only a group already started leads to ShowAcceptedInvitation; otherwise acceptance
            // ends with no side effect.
            if (remoteRoundGroup.status.isStarted) {
                emitSideEffect(RoundPlaySideEffect.ShowAcceptedInvitation(remoteRoundGroup))
            }
        }
    }
    // endregion Round Invitations

    companion object {
        private fun applyFitnessData(data: FitnessData, round: RoundRealm) {
            round.fitnessData = data
        }
    }

    // The empty handler drops any failure, so a failed write leaves wasChallengePromoted returning
    // its previous value.
    fun challengeWasPromoted() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            volatileRoundPreferences.setChallengePromoted(true)
        }
    }

    fun closeRoundAndAcceptInvitation(invitation: RoundInvitation) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The use case returns a Result, so its failures land in the else branch; the empty
            // handler only catches errors thrown outside that Result.
            val result = acceptInvitationAndDeleteRoundUseCase(
                localRoundId,
                invitation,
                RoundInvitationScreen.IN_ROUND_SINGLE
            )

            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked; the side effect
                // carries the roundGroup held inside the returned value.
                val newRoundGroup = result.getOrThrow()
                emitSideEffect(RoundPlaySideEffect.ShowAcceptedInvitation(newRoundGroup.roundGroup))
            } else {
                // exceptionOrNull is non-null on a failed Result, so the !! holds; the exception
                // is mapped to an H19 exception to get its display text.
                emitSideEffect(
                    RoundPlaySideEffect.ShowError(
                        message = result.exceptionOrNull()!!.asH19Exception().displayMessage()
                    )
                )
            }
        }
    }

    // Makes no network call: it tracks the dismissal, then sets ignoreRoundInvitations, which also
    // resets invitations and token to their defaults. A null invitation tracks a null creation
    // token.
    fun closeRoundInvitation(invitationType: InvitationType, invitation: RoundInvitation?) {
        analyticsTracker.track(
            AnalyticsEvent.RoundInviteDismissed(
                type = invitationType,
                screen = RoundInvitationScreen.IN_ROUND_SINGLE,
                method = DismissMethod.CLOSE,
                roundGroupCreationToken = invitation?.details?.roundGroupCreationToken
            )
        )

        _roundInvitations.update {
            RoundInvitationState(
                ignoreRoundInvitations = true
            )
        }
    }

    fun declineRoundInvitation(invitation: RoundInvitation) {
        // A failure in tracking or declining resets the state without the ignore flag, then shows
        // an error; a not-found error gets its own message.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            _roundInvitations.update {
                RoundInvitationState()
            }

            val sideEffect = when (throwable.asH19Exception()) {
                is ResourceNotFoundException -> RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.notifications_round_rejectInvite_title),
                    message = TextResource.fromStringId(R.string.notifications_round_rejectInviteNotFound)
                )

                else -> RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.notifications_round_rejectInvite_title),
                    message = TextResource.fromStringId(R.string.notifications_round_rejectInviteGenericError)
                )
            }

            emitSideEffect(sideEffect)
        }

        viewModelScope.launch(exceptionHandler) {
            // Tracking runs before the decline call, so a rejection is tracked even when the
            // decline then fails.
            trackInvitationRejectUseCase(
                invitation = invitation,
                fromScreen = RoundInvitationScreen.IN_ROUND_SINGLE
            )

            roundRepository.declineRoundInvitation(invitation.id)

            // Further invitations are ignored only after a successful decline.
            _roundInvitations.update {
                RoundInvitationState(
                    ignoreRoundInvitations = true
                )
            }
        }
    }

    // Picks one of three screens: the no-score dialog, the finish bottom sheet when the server
    // feature is on, or the round summary. finishOutdated goes unchanged to whichever is chosen.
    suspend fun emitRoundFinishSideEffect(roundGroup: RoundGroup, finishOutdated: Boolean) {
        // Rounds without any score skip the summary and ask the user what to do instead
        if (!roundGroup.userRound.hasScore()) {
            emitSideEffect(
                RoundPlaySideEffect.OpenNoScoreRoundDialog(
                    NoScoreRoundFinishData(
                        localRoundId = localRoundId,
                        facilityId = roundGroup.courseVersion.facilityId,
                        numHoles = roundGroup.userRound.numberOfHoles(),
                        fullRoundPar = CustomCategoriesParUi(roundGroup.userRound).fullRoundPar,
                        isOutdatedRound = finishOutdated
                    )
                )
            )
            return
        }

        // The two remaining side effects take identical arguments; only the server feature decides
        // between them.
        if (isServerFeatureAvailableUseCase(Feature.FINISH_BEFORE_ROUND_SUMMARY)) {
            emitSideEffect(
                RoundPlaySideEffect.ShowRoundFinishBottomSheet(
                    localRoundId = localRoundId,
                    isFromRound = true,
                    fromScreen = RoundSummaryFromScreen.FLYOVER,
                    isNoScoringMode = roundGroup.inputMode == InputMode.NO_SCORING,
                    isOutdatedRound = finishOutdated
                )
            )
        } else {
            emitSideEffect(
                RoundPlaySideEffect.OpenRoundSummary(
                    localRoundId = localRoundId,
                    isFromRound = true,
                    fromScreen = RoundSummaryFromScreen.FLYOVER,
                    isNoScoringMode = roundGroup.inputMode == InputMode.NO_SCORING,
                    isOutdatedRound = finishOutdated
                )
            )
        }
    }

    // Exact permission runs its callback at once; approximate permission only turns location
    // services off in GPS mode, after a short wait. In every branch startRoundService still runs,
    // and it does nothing for review rounds.
    fun ensureLocationServicesAndStartRoundService(
        activity: Activity,
        onRequestPermission: () -> Unit,
        onExactLocationPermissionGranted: () -> Unit,
    ) {
        when {
            activity.hasExactLocationPermission() -> {
                onExactLocationPermissionGranted()
            }
            activity.hasApproximateLocationPermission() -> {
                launch {
                    // delay takes milliseconds here, so 100L waits a tenth of a second before the
                    // GPS check.
                    delay(100L)

                    // Only approximate location is granted: switch location services off while in GPS mode
                    if (getRoundGroup().userRound.userSettings.isGpsModeOn) {
                        // setLocationServiceState(false) calls startRoundService again and sets
                        // GPS mode to false, because the current mode and false is always false.
                        setLocationServiceState(false)
                    }
                }
            }
            else -> {
                // We don't have exact and approximate location permission so asking it
                onRequestPermission()
            }
        }
        startRoundService()
    }

    // Keeps only invitations for ongoing rounds and stores them with the current round's creation
    // token. Building a new state sets ignoreRoundInvitations back to its default, replacing a
    // value set by closeRoundInvitation or declineRoundInvitation.
    fun fetchRoundInvitations() {
        launch {
            val invitations = roundRepository.fetchRoundInvitations()
                .filter { it.isOngoingRound }
            val currentCreationToken = getRoundGroup().userRound.creationToken
            _roundInvitations.update {
                RoundInvitationState(
                    invitations = invitations,
                    roundCreationToken = currentCreationToken,
                )
            }
        }
    }

    // Takes only the last step of onRoundFinish, with the outdated flag set; the wear message,
    // review handling and fitness storage are not done here.
    fun finishOutdatedRound() {
        launch {
            emitRoundFinishSideEffect(getRoundGroup(), finishOutdated = true)
        }
    }

    // Returns Unit; the built RoundPagerData is published to _pagerData, and pagerData lets it
    // through once non-null.
    internal suspend fun getPagerData() {
        val roundGroup = getRoundGroup()

        // Example: a round whose holes have sequences 1 to 18 gives eighteen HoleIds in the order
        // of userRound.holes, each with its uuId and sequence.
        val holeIds = roundGroup.userRound.holes
            .map { hole -> HoleId(hole.uuId, hole.sequence) }

        val roundPagerData = RoundPagerData(
            holeIds,
            roundGroup.inputMode,
            roundGroup.userRound.currentHoleSequence,
            roundGroup.gameMode
        )

        _pagerData.update { roundPagerData }
    }

    // Takes the current value when present; otherwise suspends until the first non-null group
    // arrives. If none arrives, the caller waits until its coroutine is cancelled.
    private suspend fun getRoundGroup(): RoundGroup {
        return roundGroupFlow.value ?: roundGroupFlow.filterNotNull().first()
    }

    private fun handleInvitationAcceptanceError(roundInvitation: RoundInvitation, error: Throwable) {
        // Only the not-found case also clears invitation state. A merge conflict passes both the
        // invitation and the exception on to the UI.
        val sideEffect = when (val exception = error.asH19Exception()) {
            is RoundInvitationImpossibleToMergeException -> RoundPlaySideEffect.ShowMergeRoundError(
                roundInvitation,
                exception
            )
            is ResourceNotFoundException -> {
                // Invitation was not found.
                // Clean it and move on.
                _roundInvitations.update { RoundInvitationState() }

                // Show not found error.
                RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.notifications_round_acceptInviteNotFound),
                )
            }
            is UnknownGameModeException -> {
                // An invalid game mode was found.
                RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.round_invitation_error_invalidGameMode),
                )
            }
            else -> {
                // Any other error, including ones not mapped to a known type, gets the generic
                // acceptance message.
                RoundPlaySideEffect.ShowError(
                    title = TextResource.fromStringId(R.string.general_joinRound),
                    message = TextResource.fromStringId(R.string.notifications_round_acceptInviteGenericError),
                )
            }
        }

        emitSideEffect(sideEffect)
    }

    private fun handleShotSuggestionEvents() {
        launch {
            // collectLatest drops handling of an older event when a newer one arrives.
            roundInteractor.suggestionChangingEvents.collectLatest { handleShotSuggestionEventsCollector(it) }
        }
    }

    // Each call starts new collectors for four of these; only the periodic sync returns early
    // while its job is active.
    fun initEventListeners() {
        handleShotSuggestionEvents()
        startEditShotEventListener()
        setupClubRecommendationSnackbar()
        setupPeriodicRoundSync()
        handleWearHoleChangedEvents()
    }

    /**
     * Handle wear hole changes
     */
    fun handleWearHoleChangedEvents() {
        // The empty handler drops any failure, which also ends this collection.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(context = exceptionHandler) {
            // distinctUntilChanged lets a repeated hole update from the watch through only once in
            // a row.
            roundWearToPhoneWCPChannel.onHoleUpdate.distinctUntilChanged().collectLatest {
                handleWearHoleChangedEventsCollector(it)
            }
        }
    }

    // Read from the interactor at each call; it is not observed as a flow.
    fun interactionsBlocked(): Boolean = roundInteractor.isBlocked

    fun logRoundData(group: RoundGroup) {
        val courseVersion = group.courseVersion
        // Round ids, multiplayer flag, input mode and course identity are passed to the crash
        // tracker.
        val loggingData = RoundLoggingData(
            group.userRound.localId,
            group.userRound.serverId,
            group.isMultiplayer,
            group.inputMode,
            courseVersion.publicId,
            courseVersion.getCourseFullName(),
        )
        crashTracker.logRoundData(loggingData)
    }

    fun logWebSocketError(failedRounds: List<String>, source: String) {
        // Logs only when at least one round failed, and only the count. Example: source "A" with
        // two failed ids logs "A: Failed to sync 2 rounds".
        if (failedRounds.isNotEmpty()) {
            H19WebSocket.log("$source: Failed to sync ${failedRounds.size} rounds", true)
        }
    }

    // Multiplayer stuff

    /**
     * Observe multiplayer changes
     */
    fun observeMultiplayerRounds() {
        // The empty handler drops failures, which also ends the observation.
        val exceptionHandler = CoroutineExceptionHandler { _, t -> }
        viewModelScope.launch(exceptionHandler) {
            // The round id comes from the interactor's stored current round id, read once when
            // collection starts.
            roundRepository.observeMultiplayerCountChanges(roundInteractor.roundPreferences.getCurrentRoundId())
                .collectLatest { onMultiplayerCountChanged(it) }
        }
    }

    // Location stuff

    /**
     * Observe user Location changes and hole areas
     */
    fun observeUserLocation() {
        val locationHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(locationHandler) {
            // Hole areas are built once and handed to a child coroutine, so the location trail
            // below starts without waiting on it.
            val holeAreas = holeAreaCalculator.build()
            launch { updateRoundUserOnCourse(holeAreas) }
            // The trail is recorded only with the predicted shots feature on; the on-course
            // tracking above runs either way.
            val predictedShotsFeature =
                isServerFeatureAvailableUseCase(Feature.AST_ENABLE_PREDICTED_SHOTS)
            if (!predictedShotsFeature) return@launch
            // Locations pass through slowestEvery with a 15 second window; collectLatest cancels
            // an unfinished trail point add when a newer location arrives.
            roundUserLocationProvider.androidLocationEvents
                .slowestEvery(15.seconds)
                .collectLatest { userLocation -> addUserTrailPoint(userLocation) }
        }
    }

    // Round updates (websocket)
    fun observeWebSocketHealth() {
        // Health is tracked only when both the web socket feature and partial sync are on; the v1
        // flag is read once and passed with every connection state.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(exceptionHandler) {
            val wsAvailable = isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_WEB_SOCKET)
            if (!wsAvailable) return@launch
            val partialSyncEnabled = roundUpdatesRepository.isPartialSyncEnabled()
            if (!partialSyncEnabled) return@launch
            val partialSyncV1Enabled = roundUpdatesRepository.isPartialSyncV1Enabled()
            roundUpdatesRepository.observeConnectionState().collectLatest { state ->
                updateWebSocketHealth(
                    v1Enabled = partialSyncV1Enabled,
                    connectionState = state,
                )
            }
        }
    }

    fun onAdvancedInputEvent(event: AdvancedInputEvent) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // Only a non-null tooltip from the manager is shown; failures are dropped by the empty
        // handler.
        viewModelScope.launch(exceptionHandler) {
            val data = advancedInputTutorialManager.onAdvancedInputEvent(
                localRoundId,
                event
            )
            if (data != null) {
                emitSideEffect(RoundPlaySideEffect.ShowAdvancedInputTooltip(data))
            }
        }
    }

    fun setBatteryPercentage(currentBatteryPercentage: Float?) {
        launch {
            // The value is passed through unchanged, including null.
            roundPreferences.setBatteryPercentageWhenRoundStarted(currentBatteryPercentage)
        }
    }

    fun onPageSelected(shouldPoll: Boolean, shouldShowScoreTooltip: Boolean) {
        // Polling may still not start, because setRoundGroupPolling returns early when the web
        // socket feature is on.
        setRoundGroupPolling(shouldPoll)
        if (shouldPoll) {
            // Example: shouldPoll true and shouldShowScoreTooltip false asks for polling, stops
            // the interactor's sync job and shows no tooltip.
            roundInteractor.stopRoundSyncJob()
        }
        if (shouldShowScoreTooltip) {
            showScoreInputTooltip()
        }
    }

    override fun onCleared() {
        // The interactor, location provider and updates repository are released before the base
        // class cleanup.
        roundInteractor.onCleared()
        roundUserLocationProvider.onCleared()
        roundUpdatesRepository.onCleared()
        super.onCleared()
    }

    // Tells the watch to show the summary first. A review round then tracks the review end, clears
    // volatile preferences and tries a sync. A closed round ends with FinishReview; otherwise
    // fitness data is stored and a finish side effect chosen. The empty onError drops a failure at
    // any step, skipping the steps after it.
    fun onRoundFinish() {
        launch(onError = { }) {
            sendDataMessageUseCase(
                SendDataMessageUseCase.Params(path = WcpPath.FromHandheld.RoundSummary),
            )

            if (isReviewRound) {
                trackRoundReviewEnded()

                // Placed after trackRoundReviewEnded, which reads the made-changes value from
                // these same preferences.
                volatileRoundPreferences.clear()

                // A failed sync does not stop the round from finishing
                try {
                    roundRepository.syncRound(localRoundId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // ignore
                }
            }

            // The group is read after the sync attempt, from the flow's current value.
            val group = getRoundGroup()
            if (group.userRound.isClosed()) {
                emitSideEffect(RoundPlaySideEffect.FinishReview())
            } else {
                // Fitness data is written into the round before the finish side effect is emitted.
                storeFitnessData()
                emitRoundFinishSideEffect(group, false)
            }
        }
    }

    // With a score the user is asked to confirm; without one, finishing runs at once and, for a
    // round not closed, reaches the no-score dialog.
    fun onBackPressed() {
        launch {
            val group = getRoundGroup()
            if (group.userRound.hasScore()) {
                emitSideEffect(RoundPlaySideEffect.ShowFinishRoundConfirmationDialog)
            } else {
                onRoundFinish()
            }
        }
    }

    fun onBottomSheetOpened(gesture: TabBarPresentationGesture) {
        launch {
            // Analytics info is loaded by local id on each opening; the gesture is passed through
            // as given.
            val info = getRoundAnalyticsInfoUseCase(localRoundId)
            roundAnalyticsTracker.trackBottomSheetOpened(
                roundServerId = info.roundAnalytics.serverId,
                roundCreationToken = info.roundAnalytics.roundCreationToken,
                facilityId = info.courseAnalytics.facilityId,
                courseName = info.courseAnalytics.courseName,
                coursePublicId = info.courseAnalytics.coursePublicId,
                playedRounds = info.playedRounds,
                gesture = gesture,
            )
        }
    }

    fun onHoleChanged(holeSequence: Int, holeChangeType: HoleChangeType) {
        launch {
            // A hole change that came from the watch is not sent back to it.
            roundInteractor.onHoleChanged(holeSequence, notifyWear = holeChangeType != HoleChangeType.Wear)
            // Tracked after the interactor has handled the change, so a change that throws is not
            // tracked.
            roundAnalyticsTracker.trackHoleChange(holeChangeType)
        }
    }

    fun onRoundInvitationPushReceived() {
        fetchRoundInvitations()
    }

    fun saveAdvancedInputTooltip(type: TutorialType, bundle: TooltipDataBundle?) {
        advancedInputTutorialManager.saveTooltip(type, bundle)
    }

    fun setLocationPermission(hasLocationPermission: Boolean) {
        // The analytics property is updated at once, outside the coroutine; the interactor update
        // follows and a failure is only logged.
        analyticsTracker.update(AnalyticsProperty.AllowLocation(hasLocationPermission))

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            roundInteractor.setLocationPermission(hasLocationPermission)
        }
    }

    fun setLocationServiceState(isEnabled: Boolean) {
        // Runs first, whatever isEnabled is.
        startRoundService()
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            // GPS mode is never switched on here: true keeps the current mode, false turns it off.
            // Example: GPS off and isEnabled true stays off.
            roundInteractor.setGpsMode(roundInteractor.isGpsModeOn.value && isEnabled)
        }
    }

    @Deprecated("Remove this when websocket implementation has been rolled out in production")
    fun setRoundGroupPolling(isFlyoverPosition: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            if (isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_WEB_SOCKET)) {
                // For now, if websocket is enabled we shouldn't poll for updates
                return@launch
            }
            // A flyover position starts polling; every other position stops it.
            if (isFlyoverPosition) {
                startRoundGroupPolling()
            } else {
                stopRoundGroupPolling()
            }
        }
    }

    fun setupClubRecommendationSnackbar() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            shouldShowClubRecommendationSnackbarUseCase()
                .filter { it }
                .collect {
                }
        }
    }

    fun setupPeriodicRoundSync() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            // Periodic sync runs only while partial sync v1 is disabled
            if (roundUpdatesRepository.isPartialSyncV1Enabled()) return@launch

            startPeriodicRoundSync()
        }
    }

    // Results are only logged, one line per returned note; an empty list logs nothing.
    fun setupRoundNotes(courseVersionId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            val hNote = syncHoleNotesFromServerUseCase(courseVersionId)
            hNote.forEach {
                Log.d("The note for hole ${it.holeSequence} was downloaded and saved!")
            }
        }
    }

    suspend fun shouldShowPromotedChallenges(group: RoundGroup): Boolean {
        // A multiplayer round with a leaderboard never shows promoted challenges; otherwise the
        // answer hinges on wasChallengePromoted, which is true for any review round.
        if (group.isMultiplayer && group.hasLeaderboard()) return false
        return !wasChallengePromoted()
    }

    /**
     * Displays the next tooltip for advanced input mode, if there is one.
     */
    fun showNextAdvancedInputTooltip() {
        // A null from the manager means no tooltip is left, and nothing is emitted.
        viewModelScope.launch {
            advancedInputTutorialManager
                .showNextTooltip(localRoundId)
                ?.let { tooltipData ->
                    emitSideEffect(RoundPlaySideEffect.ShowAdvancedInputTooltip(tooltipData))
                }
        }
    }

    // Each check can end the coroutine early: promoted challenges allowed, a previous round
    // played, network connected. Only the first challenge neither promoted nor joined is shown.
    fun showRoundDialogs() {
        viewModelScope.launch {
            val roundGroup = getRoundGroup()
            if (!shouldShowPromotedChallenges(roundGroup)) return@launch

            // Check if the user has played any round before
            val hasPlayedBefore = roundMetadataRepository.findLastPlayedByUser() != null
            if (!hasPlayedBefore) return@launch

            if (!networkConnectivityManager.isConnected) return@launch

            val challenges = promotedChallengeDataSource.findAll()
            val pendingPromotion = challenges.firstOrNull { !it.hasBeenPromoted && !it.hasJoined }
            pendingPromotion?.let {
                emitSideEffect(RoundPlaySideEffect.OpenPromotedChallengesDialog(challengeId = it.publicId))
            }
        }
    }

    fun showScoreInputTooltip() {
        viewModelScope.launch {
            if (!tooltipManager.shouldShowTooltip("live_play_score_input")) return@launch

            val roundGroup = getRoundGroup()
            emitSideEffect(RoundPlaySideEffect.ShowScoreInputTooltip(roundGroup.gameMode))
            // firstOrNull suspends until one input update arrives or the flow completes; either
            // way the hide follows.
            roundInteractor.onSimpleInputUpdate.firstOrNull()
            emitSideEffect(RoundPlaySideEffect.HideScoreInputTooltip)
        }
    }

    fun showTeeConfirmationIfNeeded(
        localRoundId: Long,
        isFromInvitation: Boolean,
    ) {
        viewModelScope.launch {
            // Read straight from the repository rather than roundGroupFlow, so it does not wait
            // for that flow's first value.
            val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId)

            // Check if this is a shared round by trying to find round metadata
            val isSharedRound =
                if (roundGroup.scheduledTo != null) {
                    try {
                        val metadata =
                            roundMetadataRepository.findByPublicId(
                                publicId = roundGroup.requireRoundPublicId(),
                            )
                        // A round counts as shared when its metadata names a creator.
                        metadata.creatorPublicId != null
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (_: Throwable) {
                        // If we can't find metadata, assume it's not a shared round
                        false
                    }
                } else {
                    false
                }

            // Only show tee confirmation for rounds from an invitation or shared rounds
            if (!isFromInvitation && !isSharedRound) {
                return@launch
            }

            // Create UI tees
            val uiTees =
                roundGroup.courseVersion.tees.map { teeBox ->
                    teeBox.toRoundTeeUi(
                        distanceUnit = roundGroup.userRound.distanceUnit,
                    )
                }

            // Create UI round player
            val editableRoundPlayer = roundGroup.userRound.toEditableRoundPlayer()

            // Create round player settings
            val roundPlayerSettings =
                RoundPlayerSettings(
                    player = editableRoundPlayer,
                    tees = uiTees,
                    courseVersionPublicId = roundGroup.courseVersion.publicId,
                    gameMode = roundGroup.gameMode,
                    handicapPercentage = roundGroup.handicapPercentage,
                )

            // Uses the localRoundId parameter rather than the field; init passes the same value.
            emitSideEffect(
                RoundPlaySideEffect.ShowRoundPlayerSettingsDialog(
                    localRoundId = localRoundId,
                    settings = roundPlayerSettings,
                ),
            )
        }
    }

    fun startEditShotEventListener() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            // A new EditModeUpdater is built for each event and invoked with it; collectLatest
            // cancels an unfinished update when the next event arrives.
            roundInteractor.editShotEvents.collectLatest { event ->
                EditModeUpdater(this@RoundPlayViewModel)(event)
            }
        }
    }

    // Syncs the round each time the current hole changes.
    fun startPeriodicRoundSync() {
        // Returns early while a previous job is still active, so repeated calls keep a single
        // collector.
        if (periodicRoundSyncJob?.isActive == true) return
        periodicRoundSyncJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            roundInteractor.onHoleChangedEvents
                .filter { !isReviewRound }
                .collectLatest {
                    // collectLatest cancels a sync still running when the next hole change
                    // arrives; a sync that throws ends the job, is logged, and leaves it inactive
                    // so a later start can begin again.
                    roundRepository.syncRound(localRoundId)
                }
        }
    }

    fun startPreemptivePremiumPromptExperience() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            // Tracking runs before the prompt, so a tracking failure means the prompt is not
            // emitted.
            analyticsTracker.trackFirstRoundCreation(PremiumTier.NonPremium.toString())
            emitSideEffect(
                RoundPlaySideEffect.ShowPreemptivePremiumPrompt(PreemptivePrompt.START_ROUND)
            )
        }
    }

    fun startRoundService() {
        // Review rounds return before any coroutine is launched.
        if (isReviewRound) return
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e("RoundPlayViewModel: coroutine failed", throwable)
        }) {
            roundServicesManager.startRoundService(
                roundInteractor.getCourseVersion().getCourseFullName()
            )
        }
    }

    fun stopPeriodicRoundSync() {
        // After this, startPeriodicRoundSync can start a new job.
        periodicRoundSyncJob?.cancel()
        periodicRoundSyncJob = null
    }

    fun stopRoundGroupPolling() {
        // Returns early for review rounds, which never start polling.
        if (isReviewRound) return
        Log.v("Stopping round group polling")
        roundGroupPollingJob?.cancel()
        roundGroupPollingJob = null
    }

    suspend fun storeFitnessData() {
        val event = getRoundGroup()

        // startedAt must be set; a null start throws here before any fitness read.
        val roundStart = event.userRound.startedAt!!.toInstant()
        val roundEnd = Instant.now()

        val trackFitnessData = event.userRound.userSettings.trackFitnessData
        // Cancellation is rethrown; any other failure is kept in the result.
        val result: Result<FitnessData?> = try {
            Result.success(
                fitnessDelegate.readFitnessData(
                    start = roundStart,
                    end = roundEnd,
                    enabled = trackFitnessData,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A successful read writes its value into the round even when that value is null,
        // replacing whatever was stored.
        if (result.isSuccess) {
            val data = result.getOrThrow()
            roundRepository.update(localRoundId) { round ->
                round.fitnessData = data
            }
        }
        // Only a failure from the fitness read reaches this log; the round is left unchanged then.
        result.exceptionOrNull()?.let { error ->
            Log.e("Fit: Error, not able to get fitness data", error)
        }
    }

    suspend fun syncMultiplayersRoundsWithWatch() {
        val event = getRoundGroup()
        // Labels A1 and B1 are passed for the matchplay sides; nothing here catches a failure, so
        // it reaches the caller.
        val data = roundRepository.getWearMultiplayerData(
            event.userRound.localId,
            MatchplayPlayerLabel.PLAYER_A1,
            MatchplayPlayerLabel.PLAYER_B1,
        )
        val message = SendDataMessageUseCase.Params(
            path = WcpPath.FromHandheld.SyncMultiplayerRounds,
            data = WearMultiplayerRoundsSyncDTO(
                mpRounds = data,
            ),
        )
        sendDataMessageUseCase.invoke(message)
    }

    fun syncTrackedShotsWithWear() {
        // Failures are caught here so they don't crash the screen
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // collectLatest cancels an unfinished push when a newer map arrives. Every emission, an empty map too, goes to the watch as a SyncShotTracker message.
            shotTrackerRepository
                .observeShotsByHole(localRoundId)
                .collectLatest(RoundPlayViewModelSyncTrackedShotsSender(this@RoundPlayViewModel))
        }
    }

    fun trackDistancesTrayInteraction() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Destructuring uses the first, second and fourth components of the analytics info;
            // the third is not used.
            val (roundAnalytics, courseAnalytics, _, playedRounds) = getRoundAnalyticsInfoUseCase(
                localRoundId,
            )

            // The last argument is true for live play and false for review.
            roundAnalyticsTracker.trackFlyoverButtonClick(
                roundAnalytics.serverId,
                roundAnalytics.roundCreationToken,
                courseAnalytics.facilityId,
                courseAnalytics.courseName,
                courseAnalytics.coursePublicId,
                playedRounds,
                FlyoverButtonType.DISTANCES_TRAY,
                !isReviewRound,
            )
        }
    }

    suspend fun trackRoundReviewEnded() {
        val (roundAnalytics, courseAnalytics, _, playedRounds) = getRoundAnalyticsInfoUseCase(
            localRoundId,
        )
        // onRoundFinish calls this before it clears the volatile preferences, so the changes read
        // here are still present.
        val changes = volatileRoundPreferences.getMadeChangesInRound()
        roundAnalyticsTracker.trackRoundReviewEnded(
            roundAnalytics.serverId,
            roundAnalytics.roundCreationToken,
            courseAnalytics.facilityId,
            courseAnalytics.courseName,
            courseAnalytics.coursePublicId,
            playedRounds,
            changes,
        )
    }

    fun updateTutorialMode(isTutorialMode: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // AdvancedInputTutorialModeSetter is passed as the update; failures are dropped by the
            // empty handler.
            userAccountRepository.update(AdvancedInputTutorialModeSetter(isTutorialMode))
        }
    }

    // Review rounds always count as promoted, so promoted challenges are never offered during a
    // review.
    suspend fun wasChallengePromoted(): Boolean = volatileRoundPreferences.wasChallengePromoted() || isReviewRound
}
