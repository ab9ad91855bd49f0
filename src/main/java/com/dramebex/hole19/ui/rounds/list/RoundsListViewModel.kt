/*
 * Drives a screen that lists played rounds grouped by month, with each month headed by a title row
 * of averaged statistics. fetchRounds collects the rounds flow for a filter and joins each round
 * with its round and scoring statistics by public id. It then publishes the grouped list through
 * roundsList, while isLoading tracks the load. At construction, checkFiltersAccess subscribes to
 * the in-memory filter repository when the account has filter access, so each applied filter goes
 * through setNewFilter into a new fetch. Open, delete and download actions report back only as
 * side effects for the screen to apply.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.StatisticsFilterInMemoryRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.usecases.GetEligibleRoundsStatisticsUseCase
import com.dramebex.hole19.domain.performance.usecases.GetEligibleScoringStatisticsUseCase
import com.dramebex.hole19.domain.rounds.models.RoundItem
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.usecases.play.DeleteManualRoundUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ObservePlayedRoundsUseCase
import com.dramebex.hole19.ui.rounds.common.mappers.toUi
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryNavigationArgs
import com.dramebex.hole19.ui.rounds.sync.RoundDownloadManager
import com.dramebex.hole19.ui.widgets.AnalyticsHelper
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class RoundsListViewModel @Inject constructor(
    private val observePlayedRoundsUseCase: ObservePlayedRoundsUseCase,
    private val roundRepository: RoundRepository,
    private val roundDownloadManager: RoundDownloadManager,
    private val userAccountRepository: UserAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val deleteManualRoundUseCase: DeleteManualRoundUseCase,
    private val statisticsFilterInMemoryRepository: StatisticsFilterInMemoryRepository,
    private val resolveRoundSummaryDestinationUseCase: ResolveRoundSummaryDestinationUseCase,
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase,
    private val getEligibleScoringStatisticsUseCase: GetEligibleScoringStatisticsUseCase,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : SideEffectViewModel<RoundsListSideEffect>() {

    /* RoundsList */
    private var playedRoundMetadataListJob: Job? = null
    /**
     * Built on viewModelScope, so the delegate's coroutines are cancelled together with this view
     * model.
     */
    val adsDelegate = adsDelegateFactory.create(viewModelScope)

    /**
     * Starts as null so that filterNotNull keeps collectors from seeing anything before the first
     * load, which keeps "not loaded yet" apart from "no rounds".
     */
    private val _roundsList = MutableStateFlow<List<RoundsListItem>?>(null)
    val roundsList = _roundsList.asStateFlow().filterNotNull()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /* Filters */
    var currentFilter = CustomStatisticsFilter()
    // Set once the intent's filter was applied, so a recreated screen does not overwrite a later change.
    var isIntentFilterSet = false

    /**
     * Stays false until the access check in checkFiltersAccess answers, and also stays false if
     * that check throws.
     */
    private val _filtersEnabled = MutableStateFlow(false)
    val filtersEnabled = _filtersEnabled.asStateFlow()

    /**
     * Mirrors the last filter emitted by the repository. It stays null if filters are disabled or
     * nothing has been emitted.
     */
    private val _appliedFilter = MutableStateFlow<CustomStatisticsFilter?>(null)
    val appliedFilter = _appliedFilter.asStateFlow()

    /**
     * Runs on every creation of the view model, so the open event is tracked once per instance and
     * the filter subscription starts immediately.
     */
    init {
        analyticsTracker.track(AnalyticsEvent.PerformanceOpenRoundsList)
        checkFiltersAccess()
    }

    /**
     * Cancels the previous collection first, so only the newest filter can write to _roundsList. A
     * null filter is passed as is to the rounds use case but becomes StatisticsFilter.Default for
     * the statistics use cases.
     */
    fun fetchRounds(filter: CustomStatisticsFilter?) {
        _isLoading.value = true
        playedRoundMetadataListJob?.cancel()

        val statisticsFilter =
            if (filter != null) StatisticsFilter.Custom(filter) else StatisticsFilter.Default

        // The handler sees failures of the collection itself, logs them and clears the loading
        // flag so the screen does not spin forever. A cancelled job does not reach it.
        playedRoundMetadataListJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            viewModelScope.launch {
                _isLoading.value = false
            }
        }) {
            // With collectLatest, a new rounds emission cancels the block still working on the
            // previous one. That cancellation surfaces inside the statistics calls, which is why
            // they rethrow CancellationException instead of swallowing it.
            observePlayedRoundsUseCase.invoke(filter).collectLatest { rounds ->
                val roundItems = rounds.map { it.toRoundItemUi() }
                // If a statistics call fails, the result falls back to an empty list. The rounds
                // are still listed, but the monthly stats built from these statistics come out
                // empty.
                val roundStatistics: List<RoundStatistics> = try {
                    getEligibleRoundsStatisticsUseCase.invoke(statisticsFilter)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (_: Throwable) {
                    emptyList()
                }
                val scoringStatistics: List<RoundStatistics> = try {
                    getEligibleScoringStatisticsUseCase.invoke(statisticsFilter)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (_: Throwable) {
                    emptyList()
                }

                // associateBy keeps the last entry when two statistics share a public id.
                _roundsList.value = groupRoundsByDate(
                    list = roundItems,
                    roundStatistics = roundStatistics.associateBy { it.roundData.publicId },
                    scoringStatistics = scoringStatistics.associateBy { it.roundData.publicId },
                )
                _isLoading.value = false
            }
        }
    }

    /**
     * Public, so it can run again after creation. Each run that finds access launches another
     * collector of the applied filter.
     */
    fun checkFiltersAccess() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }) {
            val filtersEnabled = userAccountRepository.hasAccessTo(PremiumFeature.STATS_FILTER)
            _filtersEnabled.value = filtersEnabled
            if (filtersEnabled) {
                // Each emitted filter triggers a new fetch before it is exposed as appliedFilter.
                statisticsFilterInMemoryRepository.appliedFilter.onEach {
                    setNewFilter(it)
                    _appliedFilter.value = it
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Resolves the row's local id to a stored round group. If no group is found, the non-null
     * assertion throws, the handler logs it, and no side effect is emitted.
     */
    fun openRound(roundItem: RoundItemUi) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }) {
            val roundGroup = roundRepository.findRoundGroupByLocalId(roundItem.localId)!!
            emitOpenRoundSummary(roundGroup.userRound.localId, roundGroup.inputMode.isNoScoring())
        }
    }

    /**
     * Marks the row DELETING before the call. On any failure, the handler shows the error and
     * sends back the original item, which restores its earlier state.
     */
    fun deleteManualScoringRound(round: RoundItemUi) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)

            viewModelScope.launch {
                emitSideEffect(RoundsListSideEffect.ShowManualRoundDeletionError(e.asH19Exception()))
                emitSideEffect(RoundsListSideEffect.UpdateRoundItem(round))
            }
        }) {
            emitSideEffect(RoundsListSideEffect.UpdateRoundItem(round.copy(state = RoundState.DELETING)))
            deleteManualRoundUseCase.invoke(round.publicId)
            emitSideEffect(RoundsListSideEffect.DeleteRoundItem(-1, round.serverId))
        }
    }

    /**
     * Refuses when the round is already downloading or there is no connection. When both are true,
     * the connection error wins, because it is checked first.
     */
    fun downloadRound(roundItemUi: RoundItemUi) {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }) {
            if (roundDownloadManager.isDownloading(roundItemUi.publicId) ||
                !roundDownloadManager.networkConnectivityManager.isConnected
            ) {
                emitSideEffect(
                    if (!roundDownloadManager.networkConnectivityManager.isConnected) {
                        RoundsListSideEffect.ShowNoConnectionError
                    } else {
                        RoundsListSideEffect.ShowDownloadError
                    }
                )
                return@launch
            }

            emitSideEffect(RoundsListSideEffect.UpdateRoundItem(roundItemUi.copy(state = RoundState.DOWNLOADING)))
            // A failed download puts the row back to its original item and shows a generic
            // download error. Cancellation is rethrown so it still stops the coroutine.
            val roundGroup = try {
                roundDownloadManager.downloadRound(roundItemUi.publicId, roundItemUi.courseId, roundItemUi.courseVersionId).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.e(e)
                emitSideEffect(RoundsListSideEffect.UpdateRoundItem(roundItemUi))
                emitSideEffect(RoundsListSideEffect.ShowDownloadError)
                return@launch
            }
            // The row gets the new local id so a later openRound can find the downloaded group.
            emitSideEffect(RoundsListSideEffect.UpdateRoundItem(roundItemUi.copy(localId = roundGroup.userRound.localId, state = RoundState.SYNCED)))
            // The summary opens only once no other downloads are pending. If three rounds are
            // downloading, only the last one to finish opens its summary.
            if (!roundDownloadManager.hasPendingDownloads()) {
                emitOpenRoundSummary(roundGroup.userRound.localId, roundGroup.inputMode.isNoScoring())
            }
        }
    }

    /**
     * The destination comes from the resolver for the given local id, always tagged as coming from
     * the performance screen.
     */
    private suspend fun emitOpenRoundSummary(roundId: Long, isNoScoringInput: Boolean) = emitSideEffect(
        RoundsListSideEffect.OpenRoundSummary(
            destination = resolveRoundSummaryDestinationUseCase(
                RoundSummaryNavigationArgs(
                    localRoundId = roundId,
                    fromScreen = RoundSummaryFromScreen.PERFORMANCE,
                    isNoScoringMode = isNoScoringInput,
                ),
            ),
        ),
    )

    /**
     * A null filter leaves currentFilter unchanged but fetches with the default statistics. The
     * analytics call then reports the previously kept filter, not the null one.
     */
    fun setNewFilter(filter: CustomStatisticsFilter?) {
        filter?.let { currentFilter = it }
        fetchRounds(filter)
        AnalyticsHelper.trackFilterUsage(currentFilter, analyticsTracker)
    }

    /**
     * Rows for rounds that the download manager is still fetching are forced to DOWNLOADING, so a
     * fresh emission does not drop the in-progress state.
     */
    private fun RoundItem.toRoundItemUi(): RoundItemUi {
        val item = this.toUi(true)
        return if (roundDownloadManager.isDownloading(item.publicId)) item.copy(state = RoundState.DOWNLOADING) else item
    }

    fun resetFilter() {
        statisticsFilterInMemoryRepository.reset()
    }

    /**
     * Resets the shared filter before clearing, so a filter chosen here does not carry over once
     * this view model is gone.
     */
    override fun onCleared() {
        statisticsFilterInMemoryRepository.reset()
        super.onCleared()
    }

    /**
     * Rounds without a date are dropped before grouping. Month groups follow the order in which
     * their first round appears. For example, rounds dated March, March, February give
     * Title(March, 2), two Round rows, Title(February, 1), one Round row.
     */
    private fun groupRoundsByDate(
        list: List<RoundItemUi>,
        roundStatistics: Map<String, RoundStatistics> = emptyMap(),
        scoringStatistics: Map<String, RoundStatistics> = emptyMap(),
    ): List<RoundsListItem> {
        val groupRounds = list
            .filter { round ->
                round.date != null
            }
            .groupBy {
                DateUtils.getMonthlyDate(it.date!!)
            }

        // roundsCount counts every round in the month, while the stats use only rounds that have a
        // statistics entry. So a month of 3 rounds with 2 statistics entries still shows a count
        // of 3.
        return groupRounds.flatMap { entry ->
            val rounds = entry.value.mapNotNull { roundStatistics[it.publicId] }
            val scoring = entry.value.mapNotNull { scoringStatistics[it.publicId] }

            listOf(RoundsListItem.Title(
                date = entry.key,
                roundsCount = entry.value.size,
                stats = computeMonthlyStats(rounds, scoring),
            )) + entry.value.map { round ->
                RoundsListItem.Round(round)
            }
        }
    }

    /**
     * Any fairway, green or putts value that is missing or not above zero becomes null. An average
     * of 0.0 putts is therefore shown the same as no data. The score average is passed through
     * unchanged.
     */
    private fun computeMonthlyStats(
        roundStatistics: List<RoundStatistics>,
        scoringStatistics: List<RoundStatistics>,
    ): RoundsMonthlyStatsUi {
        val scoreAverage: Float? = RoundStatsUtils.calculateAverageScore(scoringStatistics)
        val fairwaysInRegulation = RoundStatsUtils.calculateFairwayHitsPercentages(roundStatistics)?.target?.takeIf { it > 0.0f }
        val greensInRegulation = RoundStatsUtils.calculateGIRPercentages(roundStatistics)?.hits?.takeIf { it > 0.0f }
        val putts = RoundStatsUtils.calculateAverageNumberOfPutts(roundStatistics)?.perRound?.takeIf { it > 0.0f }
        return RoundsMonthlyStatsUi(
            score = scoreAverage,
            fairways = fairwaysInRegulation,
            gir = greensInRegulation,
            putts = putts,
        )
    }
}
