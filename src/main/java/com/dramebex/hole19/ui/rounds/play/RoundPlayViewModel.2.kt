/*
 * Backs the screen for playing or reviewing one round, identified by the round id read from saved
 * state. The round group is exposed as a state flow: before the local round group is observed, it
 * attempts a partial sync (if enabled) and then a fetch. Pager data, hole changes, edit mode, shot
 * suggestion mode and invitation state are held in private mutable flows and exposed read-only.
 * The init block is declared after all properties, so every flow exists before it starts the
 * observers. Review rounds skip the live-play observers.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.performance.PerfTracer
import com.dramebex.hole19.analytics.performance.PerformanceTrace
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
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
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.AcceptInvitationAndDeleteRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.AcceptRoundInvitationUseCase
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ShouldShowClubRecommendationSnackbarUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.wcp.RoundWearToPhoneWCPChannel
import com.dramebex.hole19.ui.rounds.play.common.HoleChange
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.health.FitnessDelegate
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager
import com.dramebex.hole19.ui.whatsnew.TooltipManager
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import hole19.wcp.usecases.SendDataMessageUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/**
 * The constructor parameters are injected by Hilt. savedStateHandle is not kept as a property; it
 * is read only while properties and init are being initialised.
 */
@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val roundServicesManager: RoundServicesManager,
    private val roundInteractor: RoundInteractor,
    private val crashTracker: CrashlyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val autoAutoChangeHoleDetector: AutoChangeHoleDetector,
    private val autoChangeHoleSettings: AutoChangeHoleSettings,
    private val shouldShowClubRecommendationSnackbarUseCase: ShouldShowClubRecommendationSnackbarUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val syncHoleNotesFromServerUseCase: SyncHoleNotesFromServerUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val volatileRoundPreferences: VolatileRoundPreferences,
    private val promotedChallengeDataSource: PromotedChallengeDataSource,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundWearToPhoneWCPChannel: RoundWearToPhoneWCPChannel,
    private val roundRepository: RoundRepository,
    private val acceptRoundInvitationUseCase: AcceptRoundInvitationUseCase,
    private val acceptInvitationAndDeleteRoundUseCase: AcceptInvitationAndDeleteRoundUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val trackInvitationRejectUseCase: TrackInvitationRejectUseCase,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val tooltipManager: TooltipManager,
    private val fitnessDelegate: FitnessDelegate,
    private val roundUserLocationProvider: RoundUserLocationProvider,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val advancedInputTutorialManager: AdvancedInputTutorialManager,
    private val holeAreaCalculator: HoleAreaCalculator,
    private val smartTrailRepository: SmartTrailRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val roundUpdatesRepository: RoundUpdatesRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val perfTracer: PerfTracer,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<RoundPlaySideEffect>() {

    private var isSyncingRound = AtomicBoolean(false)

    // Must stay declared above roundGroupFlow. Property initialisers run in order, so
    // roundGroupFlow would otherwise observe the default 0 instead of the real id.
    val localRoundId: Long = RoundPlayActivity.getRoundId(savedStateHandle)

    // Decides in init whether the tee confirmation, auto hole change, round updates and web socket
    // observers are started.
    val isReviewRound: Boolean = RoundPlayActivity.isReviewRound(savedStateHandle)

    // Failures of the sync attempts are swallowed, but cancellation still propagates.
    val roundGroupFlow: StateFlow<RoundGroup> = roundRepository.observeRoundGroup(localRoundId)
        .onStart {
            // Partial sync is attempted only when enabled, and its failures are dropped without
            // logging, unlike the fetch below.
            if (roundUpdatesRepository.isPartialSyncEnabled()) {
                runCatching {
                    roundRepository.syncRound(localRoundId)
                }.onFailure {
                    // runCatching would also catch coroutine cancellation, so it is rethrown here.
                    // This lets cancelling the collector stop the flow instead of continuing to
                    // the fetch.
                    if (it is CancellationException) throw it
                }
            }
            // Runs whether or not the sync ran or failed. Because it is in onStart, it completes
            // before observeRoundGroup is collected.
            runCatching {
                roundRepository.fetchAndUpdateRoundGroup(localRoundId)
            }.onFailure {
                if (it is CancellationException) throw it
                Log.e("Failed to fetch round group on open", it, true)
            }
        }.stateInEagerly()

    // Null means no pager data has been set yet. Subscribers to pagerData receive nothing until
    // the first non-null value, and never receive null.
    private val _pagerData: MutableStateFlow<RoundPagerData?> = MutableStateFlow(null)
    val pagerData: Flow<RoundPagerData> = _pagerData
        .asStateFlow()
        .filterNotNull()

    // A shared flow with no replay. A change emitted while nothing collects is lost, and a late
    // subscriber gets no earlier changes. Nulls are filtered out before reaching subscribers.
    private val _holeChange: MutableSharedFlow<HoleChange?> = MutableSharedFlow()
    val holeChange: Flow<HoleChange> = _holeChange
        .asSharedFlow()
        .filterNotNull()

    // Null stands for "not yet decided", so editMode stays silent until a real true or false is
    // set.
    private val _editMode: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val editMode: Flow<Boolean> = _editMode
        .asStateFlow()
        .filterNotNull()

    // Same pattern as editMode. Collectors see only explicit true or false values.
    private val _shotSuggestionMode: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val shotSuggestionMode: Flow<Boolean> = _shotSuggestionMode
        .asStateFlow()
        .filterNotNull()

    // Unlike the flows above, this starts from a default state, so subscribers always get a value
    // immediately.
    private val _roundInvitations: MutableStateFlow<RoundInvitationState> = MutableStateFlow(RoundInvitationState())
    val roundInvitations: StateFlow<RoundInvitationState> = _roundInvitations
        .asStateFlow()

    // The trace is started before setup and the observers, so their work falls inside the measured
    // span.
    init {
        perfTracer.start(PerformanceTrace.FlyoverReady)
        setup()

        observeMultiplayerRounds()
        observeUserLocation()

        // For a review round, only setup, multiplayer, location, wear shot sync, partial sync and
        // dialogs run. The isFromInvitation flag is read from saved state here, only for live
        // rounds.
        if (!isReviewRound) {
            showTeeConfirmationIfNeeded(localRoundId, RoundPlayActivity.isFromInvitation(savedStateHandle))
            observeAutoChangeHole()
            observeRoundUpdates()
            observeWebSocketHealth()
        }
        // Runs for both review and live rounds.
        syncTrackedShotsWithWear()

        // Started after the observers are in place, so updates produced by partial sync can reach
        // them.
        roundUpdatesRepository.startPartialSync(localRoundId)
        showRoundDialogs()
    }
}
