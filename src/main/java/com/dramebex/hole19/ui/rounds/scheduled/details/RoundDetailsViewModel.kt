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

@HiltViewModel
class RoundDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playersSetupManagerFactory: PlayersSetupManagerFactory,
    private val roundRepository: RoundRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val createLocalRoundFromGroupUseCase: CreateLocalRoundFromGroupUseCase,
    private val multiplayerRoundRepository: MultiplayerRoundRepository,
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
    private val getAvailableGameModesUseCase: GetAvailableGameModesUseCase,
    private val perfTracer: PerfTracer,
) : SideEffectViewModel<RoundDetailsSideEffect>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var playersSetupManager: PlayersSetupManager

    /**
     * Read through SavedStateHandle so the arguments survive process recreation.
     */
    private val args: RoundDetailsArgs = RoundDetailsFragment.Navigation.getArgs(savedStateHandle)
    private var roundGroup: RoundGroup? = null
    private var remoteRoundGroup: RemoteRoundGroup? = null
    /**
     * Null unless the args carry a RoundId.RoundGroup. It is a var, so it can be assigned later.
     */
    private var roundGroupId: String? = (args.roundId as? RoundId.RoundGroup)?.id
    private val invitationScreen = RoundInvitationScreen.ROUND_DETAILS

    // Failures while fetching the account are swallowed by the handler
    private val userAccountDeferred: Deferred<UserAccount> =
        this.viewModelScope.async(CoroutineExceptionHandler { _, _ -> }) {
            // Starts eagerly when the view model is built, so the account fetch overlaps the first
            // load. A failed fetch still completes the deferred exceptionally, and await()
            // rethrows that failure.
            userAccountRepository.getUserAccount()
        }

    private val _uiState = MutableStateFlow<RoundDetailsState?>(null)
    /**
     * Starts as null and filterNotNull drops it, so collectors receive nothing until the first
     * real state is published.
     */
    val uiState: Flow<RoundDetailsState> = _uiState.asStateFlow().filterNotNull()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below _uiState, _isLoading and userAccountDeferred. Moved above them, loadState would
     * run before they are assigned.
     */
    init {
        loadState(true)
        observeNetworkConnection()
    }

}
