/*
 * Loads club statistics for the active statistics filter and publishes them as a state flow,
 * sending one-off events as side effects. On creation it checks premium access to club statistics
 * and emits the result as EnableFilters. Only with access does it apply the starting filter.
 * Applying a filter fetches the user account, loads stats for the filter, converts them to the
 * user's distance unit and publishes them, or emits ShowError when the result is a failure.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.data.database.realm.premium.models.toClubStatistic
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.statistics.usecases.clubstatistics.GetClubStatsRemotelyFallbackToLocalUseCase
import com.dramebex.hole19.ui.widgets.AnalyticsHelper
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.addTo
import hole19.core.extensions.observeOnUi
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

@HiltViewModel
class ClubStatisticsDetailViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val getClubStatsUseCase: GetClubStatsRemotelyFallbackToLocalUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<ClubStatisticsSideEffect>() {

    /**
     * Starts empty and stays empty without access, since no load runs then; each successful load
     * replaces the whole list.
     */
    private val _clubStatistics: MutableStateFlow<List<ClubStatisticsViewModel>> = MutableStateFlow(emptyList())
    val clubStatistics: StateFlow<List<ClubStatisticsViewModel>> = _clubStatistics.asStateFlow()
    /**
     * Read from the saved state once at construction, then replaced by setNewFilter whenever it
     * gets a non-null filter.
     */
    var currentFilter: StatisticsFilter = ClubStatisticsDetailActivity.getStatisticsFilter(savedStateHandle)

    init {
        checkFiltersAccess(currentFilter)
    }
    /**
     * The account is fetched first because its distance unit is needed to convert each stat.
     * currentFilter is read only once the account arrives, so a filter set in between is the one
     * used.
     */
    fun applyFilterToClubStatistics() {
        rxSingle(Dispatchers.Main) {
            userAccountRepository.getUserAccount()
        }.flatMap { user ->
            getClubStatsUseCase.invoke(currentFilter)
                .map { result ->
                    result.fold(
                        onSuccess = { stats ->
                            Result.success(stats.map {
                                it.toClubStatistic(user.distanceUnit)
                            })
                        },
                        onFailure = {
                            Result.failure(it)
                        }
                    )
                }
        }.observeOnUi()
            .subscribe({ result ->
                result.onSuccess { clubStats ->
                    _clubStatistics.value = clubStats
                }.exceptionOrNull()
                    ?.let {
                        emitSideEffect(
                            ClubStatisticsSideEffect.ShowError(
                                it.asH19Exception().displayMessage()
                            )
                        )
                    }
            }, {
                emitSideEffect(
                    ClubStatisticsSideEffect.ShowError(
                        it.asH19Exception().displayMessage()
                    )
                )
            }).addTo(disposables)
    }

    fun checkFiltersAccess(currentFilter: StatisticsFilter) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
        }
        // The handler only logs failures of the access check, so in that case neither
        // EnableFilters nor a load happens.
        viewModelScope.launch(exceptionHandler) {
            val hasAccess = userAccountRepository.hasAccessTo(PremiumFeature.CLUB_STATISTICS)
            emitSideEffect(ClubStatisticsSideEffect.EnableFilters(hasAccess))

            if (!hasAccess) return@launch

            // The parameter shadows the property; passing it through setNewFilter stores it and
            // starts the first load.
            setNewFilter(currentFilter)
        }
    }

    /**
     * A null filter keeps the current one but still reloads and tracks usage. Tracking reads the
     * property after the update, so setNewFilter(null) logs the filter already in use.
     */
    fun setNewFilter(currentFilter: StatisticsFilter?) {
        currentFilter?.let { this.currentFilter = it }
        applyFilterToClubStatistics()
        AnalyticsHelper.trackFilterUsage(this.currentFilter, analyticsTracker)
    }

}
