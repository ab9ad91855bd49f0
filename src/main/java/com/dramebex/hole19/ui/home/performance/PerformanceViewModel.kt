/*
 * Backs the performance screen: it keeps one statistics filter and loads the last played round,
 * the user's score summary, club statistics and overall statistics for that filter into state
 * flows. One-off events such as navigation, errors and premium prompts go out as side effects.
 * RxJava chains are added to the inherited disposables, and coroutines run in viewModelScope with
 * a handler that only logs failures. Construction starts a collection of the played-round list,
 * which counts the rounds and can switch to a season filter. After that, onResume, applyFilter or
 * setNewFilter each call forceRefreshStats, which reloads everything.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.common.app.providers.RoundDownloadRequest
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.database.realm.premium.models.toClubStatistic
import com.dramebex.hole19.data.database.realm.rounds.models.RoundMetadataRealm
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.TimeInterval
import com.dramebex.hole19.domain.rounds.usecases.DownloadRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RoundAnalyticsInfo
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetRoundMetadataByServerIdUseCase
import com.dramebex.hole19.domain.statistics.usecases.GetOverallStatisticsDataUseCase
import com.dramebex.hole19.domain.statistics.usecases.GetUserStatistics
import com.dramebex.hole19.domain.statistics.usecases.clubstatistics.GetClubStatsRemotelyFallbackToLocalUseCase
import com.dramebex.hole19.ui.rounds.list.RoundItemUiModel
import com.dramebex.hole19.ui.rounds.list.toRoundItemUiModel
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.widgets.AnalyticsHelper
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.core.extensions.addTo
import hole19.core.utils.DateUtils
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/**
 * Every fetch reads currentFilter, so changing the filter and then calling forceRefreshStats is
 * the only way to get results for a new filter.
 */
@HiltViewModel
class PerformanceViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getUserStatistics: GetUserStatistics,
    private val getOverallStatisticsDataUseCase: GetOverallStatisticsDataUseCase,
    private val getPlayedRoundMetadataListUseCase: GetPlayedRoundMetadataListUseCase,
    private val getClubStatsUseCase: GetClubStatsRemotelyFallbackToLocalUseCase,
    private val clubsRepository: ClubsRepository,
    private val downloadRoundUseCase: DownloadRoundUseCase,
    private val getRoundMetadataByServerId: GetRoundMetadataByServerIdUseCase,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val analyticsTracker: AnalyticsTracker,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    val premiumPreferences: PremiumPreferences,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase
) : SideEffectViewModel<PerformanceSideEffect>() {

    /**
     * Set by fetchUserLastRound and replaced after a successful download; downloadRound does
     * nothing while it is null.
     */
    var localRound: RoundMetadataRealm? = null
    /**
     * Changed only by setNewFilter and setupSeasonFilter; outside code can read it but cannot
     * assign it.
     */
    var currentFilter: StatisticsFilter = StatisticsFilter()
        private set
    /**
     * Round count from the latest successful user-statistics result, passed on when the rounds
     * list is opened; stays 0 until that first result.
     */
    private var numberOfRoundsFiltered: Int = 0
    /**
     * Size of the unfiltered played-round list from setupDefaultFilter; it stays 0 if user
     * statistics arrive before that list first emits.
     */
    var totalNumberOfRounds: Int = 0

    /**
     * Exposed without filterNotNull, so observers first see null until setupUserHandicap loads the
     * account.
     */
    private val _userHandicap = MutableStateFlow<Float?>(null)
    val userHandicap = _userHandicap.asStateFlow()
    private val _userStatistics = MutableStateFlow<UserStatistics?>(null)
    /**
     * filterNotNull hides the initial null, so collectors get nothing until the first real result;
     * the same holds for the flows below.
     */
    val userStatistics = _userStatistics.asStateFlow().filterNotNull()
    private val _lastRound = MutableStateFlow<RoundItemUiModel?>(null)
    val lastRound = _lastRound.asStateFlow()
    private val _overallStatistics = MutableStateFlow<OverallStatistics?>(null)
    val overallStatistics = _overallStatistics.asStateFlow().filterNotNull()
    private val _clubStatisticsState = MutableStateFlow<ClubStatisticsState?>(null)
    val clubStatisticsState = _clubStatisticsState.asStateFlow().filterNotNull()
    private val _userHasAccessToFilters = MutableStateFlow<Boolean?>(null)
    val userHasAccessToFilters = _userHasAccessToFilters.asStateFlow().filterNotNull()
    private val _filterSelection = MutableStateFlow<FilterSelection?>(null)
    val filterSelection = _filterSelection.asStateFlow().filterNotNull()

    /**
     * The flow is cold, so each collector queries the preference again; catch swallows any error,
     * and the flow then completes without a value.
     */
    val isUserEligibleForFreeTrial = flow {
        emit(premiumPreferences.isEligibleForFreeTrial())
    }.catch {}

    /**
     * Starts collecting the played-round list as soon as the view model exists, before any
     * onResume call.
     */
    init {
        setupDefaultFilter()
    }

    /**
     * A local copy decides the outcome. Local and synced gives SYNCED, local and unsynced gives
     * NOT_SYNCED, and no local copy gives NOT_LOCAL whatever the sync flag says.
     */
    private fun createRoundState(realm: RoundMetadataRealm) =
        if (realm.hasLocalRound && realm.isSyncedToServer) {
            RoundState.SYNCED
        } else if (realm.hasLocalRound && !realm.isSyncedToServer) {
            RoundState.NOT_SYNCED
        } else {
            RoundState.NOT_LOCAL
        }

    /**
     * Read from preferences on each access, so a changed preference applies at the next list
     * emission.
     */
    private val enabledByDefaultPreference: Boolean
        get() = premiumPreferences.isSeasonFilterEnabledByDefault()

    /**
     * For a user without STATS_FILTER access, requireFilterAccess throws and the handler logs it.
     * setNewFilter never runs, so the filter stays as it was and no side effect is emitted.
     */
    fun applyFilter(filter: StatisticsFilter) {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            requireFilterAccess()
            setNewFilter(filter)
        }
    }

    /**
     * The value comes from the repository on each call; a StateFlow ignores an equal value, so the
     * same answer twice does not re-emit.
     */
    fun checkFiltersAccess() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            _userHasAccessToFilters.update {
                userAccountRepository.hasAccessTo(PremiumFeature.STATS_FILTER)
            }
        }
    }

    /**
     * With no last round loaded this is a no-op. When offline, the error side effect is sent and
     * no download starts.
     */
    fun downloadRound() {
        localRound?.let {
            if (networkConnectivityManager.isConnected()) {
                val roundDownloadRequest =
                    RoundDownloadRequest(
                        it.serverId,
                        it.coursePublicId,
                        it.courseVersionPublicId
                    )

                // After the download the metadata is read again by server id, so localRound and
                // the state below reflect the newly stored local copy. DOWNLOADING is emitted at
                // subscription, before any work begins.
                downloadRoundUseCase(roundDownloadRequest)
                    .flatMap { round -> getRoundMetadataByServerId(round.serverId) }
                    .subscribeOnIo()
                    .observeOnUi()
                    .doOnNext { round -> localRound = round }
                    .doOnSubscribe { emitSideEffect(PerformanceSideEffect.UpdateRoundState(RoundState.DOWNLOADING)) }
                    .subscribe({ round ->
                        createRoundState(round).also {
                            // The state is computed from the refreshed metadata; once a local copy
                            // exists it is SYNCED or NOT_SYNCED.
                            emitSideEffect(PerformanceSideEffect.UpdateRoundState(it))
                        }
                        // Opens the summary using the local id of the downloaded round, not the
                        // server id used for the download.
                        emitSideEffect(
                            PerformanceSideEffect.OpenRoundSummary(
                                round.localRoundId,
                                openScorecardToBeginRound = false,
                                roundSummaryFromScreen = RoundSummaryFromScreen.PERFORMANCE,
                                round.inputMode.isNoScoring,
                                round.isMultiplayer
                            )
                        )
                    }, { error ->
                        Log.e(error)
                        // A failure in the download step or in the metadata lookup ends here,
                        // converted with asH19Exception.
                        emitSideEffect(PerformanceSideEffect.ShowDownloadRoundError(error.asH19Exception()))
                    })
                    .addTo(disposables)
            } else {
                emitSideEffect(PerformanceSideEffect.ShowDownloadRoundError(NoConnectionException()))
            }
        }
    }

    /**
     * Users without CLUB_STATISTICS access get only their active club names. Others get the
     * computed statistics, or the club names again when none exist.
     */
    @VisibleForTesting
    fun fetchClubStatistics() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            val hasAccessToClubStatistics =
                userAccountRepository.hasAccessTo(PremiumFeature.CLUB_STATISTICS)

            if (!hasAccessToClubStatistics) {
                // The boolean passed below is true on this no-access path and false on the
                // empty-statistics path, which lets the UI tell the two apart.
                val clubStatistics = clubsRepository.getActiveGolfClubs().map { it.name }
                _clubStatisticsState.update {
                    ClubStatisticsState.ClubNames(clubStatistics, true, currentFilter)
                }
                return@launch
            }

            // The use case already wraps its outcome in a Result
            getClubStatsUseCase(currentFilter).await()
                .onSuccess { clubStatistics ->
                    val clubStats = clubStatistics.map {
                        // Each raw statistic is converted with the user's current distance unit.
                        it.toClubStatistic(userAccountRepository.getDistanceUnit())
                    }
                    if (clubStats.isNotEmpty()) {
                        _clubStatisticsState.update {
                            ClubStatisticsState.ClubStatistics(clubStats, currentFilter)
                        }
                    } else {
                        // With access but no statistics for this filter, active club names are
                        // shown instead of an empty list.
                        val clubNames = clubsRepository.getActiveGolfClubs().map {
                            it.name
                        }
                        _clubStatisticsState.update {
                            ClubStatisticsState.ClubNames(clubNames, false, currentFilter)
                        }
                    }
                }.onFailure { err ->
                    emitSideEffect(
                        PerformanceSideEffect.ShowClubStatisticsError(
                            err.asH19Exception().displayMessage()
                        )
                    )
                }
        }
    }

    /**
     * Without OVERALL_STATISTICS access it emits StatisticsNoPremiumAccess and stops. With access
     * and no game-modes filter it emits ShowAdvancedStatistics before loading; with a game-modes
     * filter it loads without that event.
     */
    @VisibleForTesting
    fun fetchRoundStatistics() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            val hasAccessToAdvancedStatistics =
                userAccountRepository.hasAccessTo(PremiumFeature.OVERALL_STATISTICS)
            if (!hasAccessToAdvancedStatistics) {
                emitSideEffect(PerformanceSideEffect.StatisticsNoPremiumAccess)
                return@launch
            } else if (!currentFilter.hasGameModesFilter()) {
                emitSideEffect(PerformanceSideEffect.ShowAdvancedStatistics)
            }

            // The filter stored with the result is read when the result arrives, not when the
            // request started.
            getOverallStatisticsDataUseCase(currentFilter).await()
                .onSuccess { statistics ->
                    _overallStatistics.update { OverallStatistics(statistics, currentFilter) }
                }.onFailure { err ->
                    emitSideEffect(
                        PerformanceSideEffect.ShowRoundStatisticsError(
                            err.asH19Exception().displayMessage()
                        )
                    )
                }
        }
    }

    /**
     * Only the first emission of the filtered list is used, and only its first element. An empty
     * or null list leaves lastRound and localRound unchanged.
     */
    @VisibleForTesting
    fun fetchUserLastRound() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            getPlayedRoundMetadataListUseCase(currentFilter)
                .firstOrNull()
                ?.firstOrNull()
                ?.let { localRoundMetadataRealm ->
                    localRound = localRoundMetadataRealm
                    // state and showState are set on the UI model before update publishes it, so
                    // observers never see the model without them.
                    _lastRound.update {
                        localRoundMetadataRealm.toRoundItemUiModel().also { round ->
                            round.state = createRoundState(localRoundMetadataRealm)
                            round.showState = true
                        }
                    }
                }
        }
    }

    /**
     * An RxJava chain rather than a coroutine; errors are only logged and leave the previous
     * statistics in place.
     */
    @VisibleForTesting
    fun fetchUserStatistics() {
        getUserStatistics(currentFilter)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ statistics ->
                val avgScore =
                    if (statistics.avgScore == 0F) "-" else "%.1f".format(statistics.avgScore)
                // Kept so onViewRoundsClick can pass the filtered count without fetching again.
                numberOfRoundsFiltered = statistics.numberOfRounds

                _userStatistics.update {
                    // The filtered count is paired with the overall total from setupDefaultFilter.
                    UserStatistics(avgScore, statistics.numberOfRounds, totalNumberOfRounds)
                }
            }, { error ->
                Log.e(error)
            })
            .addTo(disposables)
    }

    /**
     * The four fetches run independently and none waits for another, so their results can arrive
     * in any order.
     */
    fun forceRefreshStats() {
        fetchUserLastRound()
        fetchUserStatistics()
        fetchClubStatistics()
        fetchRoundStatistics()
    }

    /**
     * Reloads the handicap and filter access along with the statistics, so premium changes made
     * elsewhere show up on return to the screen.
     */
    fun onResume() {
        setupUserHandicap()
        checkFiltersAccess()
        forceRefreshStats()
    }

    fun onViewRoundsClick() {
        analyticsTracker.track(AnalyticsEvent.PerformanceOpenRoundsList)
        // The count is the one from the last successful user-statistics fetch, or 0 before that.
        emitSideEffect(PerformanceSideEffect.OpenRoundsList(numberOfRoundsFiltered, currentFilter))
    }

    /**
     * The suspend use case is wrapped in a Single on the main dispatcher. Analytics are tracked
     * before the summary opens, and any failure is only logged, so nothing opens.
     */
    fun openRound(roundViewModel: RoundItemUiModel) {
        rxSingle(Dispatchers.Main) {
            getRoundAnalyticsInfoUseCase(roundViewModel.localId)
        }
            .observeOnUi()
            .subscribe({ roundAnalyticsInfo ->
                trackOpenRoundSummary(roundAnalyticsInfo)
                emitSideEffect(
                    PerformanceSideEffect.OpenRoundSummary(
                        roundAnalyticsInfo.round.localId,
                        openScorecardToBeginRound = false,
                        roundSummaryFromScreen = RoundSummaryFromScreen.PERFORMANCE,
                        roundAnalyticsInfo.round.inputMode.isNoScoring,
                        roundAnalyticsInfo.round.isMultiplayer
                    )
                )
            }, { error ->
                Log.e(error)
            })
            .addTo(disposables)
    }

    /**
     * Throwing cancels the calling coroutine; each caller's exception handler logs it.
     */
    private suspend fun requireFilterAccess() {
        if (!userAccountRepository.hasAccessTo(PremiumFeature.STATS_FILTER)) {
            throw NonPremiumUserException()
        }
    }

    /**
     * Null is ignored. Unlike applyFilter, this does not check filter access itself. It stores the
     * filter, publishes the selection, tracks usage and refetches everything.
     */
    fun setNewFilter(currentFilter: StatisticsFilter?) {
        if (currentFilter == null) return

        this.currentFilter = currentFilter
        _filterSelection.update { FilterSelection(currentFilter) }
        AnalyticsHelper.trackFilterUsage(currentFilter, analyticsTracker)
        forceRefreshStats()
    }

    /**
     * Gated like applyFilter: without access the exception is logged and the season filter is not
     * applied.
     */
    fun setSeasonFilter() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            requireFilterAccess()
            setupSeasonFilter()
        }
    }

    /**
     * The collection keeps running, so each time the played-round list changes it updates the
     * total. When the preference is on, it also re-applies the season filter, which reloads all
     * statistics again. It queries with the filter in place when the collection starts.
     */
    fun setupDefaultFilter() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            getPlayedRoundMetadataListUseCase(currentFilter)
                .collect { roundMetadataList ->
                    totalNumberOfRounds = roundMetadataList?.size ?: 0
                    // Users may opt in to start on the current season
                    if (enabledByDefaultPreference) {
                        setSeasonFilter()
                    }
                }
        }
    }

    /**
     * The range runs from 1 January of the current year to now. The time of day is cleared, so
     * the start is midnight.
     */
    private fun setupSeasonFilter() {
        val currentYear = DateUtils.getCurrentYear()
        val startDate = Calendar.getInstance().apply {
            set(currentYear, Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        val endDate = DateUtils.now()

        // copy keeps the other fields of the filter, such as any game modes, and replaces only the
        // interval and year.
        currentFilter =
            currentFilter.copy(timeInterval = TimeInterval(startDate, endDate), year = currentYear)
        // hasEnabledByDefaultFlag marks this selection as coming from the preference rather than
        // from the user.
        _filterSelection.update { FilterSelection(currentFilter, hasEnabledByDefaultFlag = true) }

        forceRefreshStats()
    }

    /**
     * Reloads the handicap from the stored account; failures are logged and the previous value
     * stays.
     */
    @VisibleForTesting
    fun setupUserHandicap() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> Log.e(error) }) {
            _userHandicap.update { userAccountRepository.getUserAccount().handicap }
        }
    }

    /**
     * The course public id is passed as text; the other values are sent as the use case returned
     * them.
     */
    fun trackOpenRoundSummary(info: RoundAnalyticsInfo) {
        roundAnalyticsTracker.trackRoundSummaryOpened(
            info.round.serverId,
            info.facilityId,
            info.coursePublicId.toString(),
            info.round.creationRequestToken,
            info.courseName,
            RoundSummaryFromScreen.PERFORMANCE,
            info.playedRounds
        )
    }
}
