/*
 * Loads the seasons a player can filter by and publishes them as Loading, Success or Error UI
 * state. It also reads and writes the premium preference for turning the season filter on by
 * default. It holds the statistics filter being edited: callers must pass it to setCurrentFilter
 * before setFilterSeason, which rewrites its period and season.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.TimeInterval
import com.dramebex.hole19.domain.rounds.usecases.play.GetSeasonRoundsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.addTo
import hole19.core.extensions.subscribeOnIo
import hole19.core.utils.DateUtils
import hole19.shared.ui.BaseViewModel
import io.reactivex.disposables.Disposable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class SeasonFilterViewModel @Inject constructor(
    private val getSeasonRoundsUseCase: GetSeasonRoundsUseCase,
    private val premiumPreferences: PremiumPreferences,
    analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Starts as Loading, so the UI shows progress until the use case emits or fails.
     */
    private val _seasonsUiState: MutableStateFlow<SeasonsUiState> =
        MutableStateFlow(SeasonsUiState.Loading)
    /**
     * WhileSubscribed keeps the upstream shared only while the UI collects, with Loading as the
     * initial value.
     */
    val seasonsUiState: StateFlow<SeasonsUiState> = _seasonsUiState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            SeasonsUiState.Loading
        )

    /**
     * Unset until setCurrentFilter runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filter: StatisticsFilter

    /**
     * Opening the view model counts as opening the filter screen, and seasons load right away.
     */
    init {
        analyticsTracker.track(AnalyticsEvent.StatsFilterOpen)
        getSeasons()
    }

    fun getEnabledByDefaultPreference(): Boolean {
        return premiumPreferences.isSeasonFilterEnabledByDefault()
    }

    fun setEnabledByDefaultPreference(enabled: Boolean) {
        premiumPreferences.setSeasonFilterEnabledByDefault(enabled)
    }

    /**
     * Runs on the IO scheduler and adds the subscription to disposables, so it is cleared with the
     * view model.
     */
    fun getSeasons(): Disposable =
        getSeasonRoundsUseCase()
            .subscribeOnIo()
            .subscribe({ seasons ->
                _seasonsUiState.update {
                    // The default-enabled flag is read when seasons arrive, not when the view
                    // model was created.
                    SeasonsUiState.Success(
                        seasons = seasons,
                        isDefaultEnabled = premiumPreferences.isSeasonFilterEnabledByDefault(),
                    )
                }
            }, {
                _seasonsUiState.update {
                    // Any failure becomes an H19Exception so the UI handles a single error type.
                    SeasonsUiState.Error(error = it.asH19Exception())
                }
            })
            .also { it.addTo(disposables) }

    fun setCurrentFilter(currentFilter: StatisticsFilter) {
        filter = currentFilter
    }

    /**
     * For season 2021 the interval runs from 1 January 2021 to 31 December 2021. Only the date
     * fields are set, so both ends keep the current time of day.
     */
    fun setFilterSeason(season: Int) {
        val start = Calendar.getInstance().apply {
            set(season, 0, 1)
        }.time
        // For the current year the interval ends now rather than on 31 December.
        val end = if (season == DateUtils.currentYear) {
            DateUtils.now()
        } else Calendar.getInstance().apply {
            set(season, 11, 31)
        }.time
        // The filter is copied, so the caller's original object is left unchanged.
        filter = filter.copy(periodTimeInterval = TimeInterval(start, end), season = season)
    }

}
