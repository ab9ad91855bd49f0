package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.performance.PerfTracer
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
import hole19.wcp.usecases.SendDataMessageUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

// View model for playing a round. Holds its dependencies and the state
// kept for round play: sync jobs, group polling, hole changes, edit and
// shot suggestion modes, and round invitations.
@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val localRoundId: Long,
    private val isReviewRound: Boolean,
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
    private val perfTracer: PerfTracer
) : SideEffectViewModel<RoundPlaySideEffect>() {

    // Kept only in memory, so it is false again for every new view model instance.
    private var hasSeenClubRecommendationSnackbar: Boolean = false

    // Atomic so that checking and setting the sync flag happens in one step across threads or
    // coroutines, and two callers cannot both see false and start a sync.
    private var isSyncingRound = AtomicBoolean(false)
    // Holding the Job allows a running periodic sync to be cancelled. It stays null until a sync
    // loop is started.
    private var periodicRoundSyncJob: Job? = null

    // Eagerly starts collecting at once and keeps collecting until viewModelScope is cancelled, so
    // the value stays current even with no subscribers. Until the first emission, readers see a
    // group with a null round, no players and a null current player, so they must handle a null
    // round.
    val roundGroupFlow: StateFlow<RoundGroup> = RoundGroup.flow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = RoundGroup(
            round = null,
            playersData = persistentMapOf(),
            currentPlayerId = null
        )
    )

    // Starts from the empty pager data. StateFlow skips a new value equal to the current one, so
    // collectors see only real changes.
    private val _pagerData = MutableStateFlow(RoundPagerData.empty)
    val pagerData: Flow<RoundPagerData> = _pagerData.asStateFlow()

    // With no replay, a hole change emitted while nothing collects is dropped. The one extra
    // buffer slot lets tryEmit succeed while a collector is still handling the previous change. A
    // second change arriving before the first is taken makes tryEmit return false.
    private val _holeChange = MutableSharedFlow<HoleChange>(extraBufferCapacity = 1)
    val holeChange: Flow<HoleChange> = _holeChange.asSharedFlow()

    // Setting the same Boolean again emits nothing, because StateFlow ignores equal values.
    private val _editMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val editMode: Flow<Boolean> = _editMode.asStateFlow()

    private val _shotSuggestionMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val shotSuggestionMode: Flow<Boolean> = _shotSuggestionMode.asStateFlow()

    private val _roundInvitations = MutableStateFlow(RoundInvitationState())
    val roundInvitations: StateFlow<RoundInvitationState> = _roundInvitations.asStateFlow()

    // Holding the Job allows a running group poll to be cancelled. It stays null until polling
    // starts.
    private var roundGroupPollingJob: Job? = null
}
