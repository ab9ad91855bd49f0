/*
 * Presenter that loads the current user's round statistics for the chosen filter and passes them
 * to its view, while also recording stats analytics events. setFilter stores the filter and then
 * calls streamStatistics, which does nothing while isLocked is true. Once unlocked, the use case
 * runs on the IO scheduler and its results are delivered on the UI thread. Every subscription is
 * added to the presenter's disposables, and fetch errors are logged and reported to the view.
 */
package com.dramebex.hole19.ui.home.performance

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.analytics.toAnalyticProperty
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.user.usecases.GetCurrentUserRoundStatsLocallyUseCase
import com.dramebex.hole19.ui.widgets.charts.Chart
import hole19.core.extensions.addTo
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class RoundStatisticsPresenter @Inject constructor(
    val getCurrentUserRoundStatsLocallyUseCase: GetCurrentUserRoundStatsLocallyUseCase,
    val analyticsTracker: AnalyticsTracker
) : BaseViewPresenter<RoundStatisticsPresenter.View>() {

    /**
     * Stays null until setFilter is called, and is passed to the use case as it is, so an earlier
     * fetch runs with a null filter.
     */
    var filter: StatisticsFilter? = null
        private set

    /**
     * Starts as true, so no statistics load until a caller sets it to false and then calls
     * streamStatistics or setFilter.
     */
    var isLocked: Boolean = true

    interface View {
        fun displayRoundStats(roundStats: List<RoundStatistics>)
        fun onErrorFetchingRoundStats()
    }

    fun setActiveGraph(chart: Chart) {
        analyticsTracker.track(AnalyticsEvent.PerformanceOpenOverallStats(chart.toAnalyticProperty()))
    }

    fun setFilter(newFilter: StatisticsFilter) {
        filter = newFilter
        streamStatistics()
    }

    fun streamStatistics() {
        if (isLocked) {
            return
        }

        getCurrentUserRoundStatsLocallyUseCase.invoke(filter)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ roundStats ->
                view.displayRoundStats(roundStats)
            }, { throwable ->
                Log.e("Error fetching user round stats", throwable)
                view.onErrorFetchingRoundStats()
            })
            .addTo(disposables)
    }

    fun trackSwipeStats() {
        analyticsTracker.track(AnalyticsEvent.StatsRoundSwiped(StatsSwipeFromScreen.PERFORMANCE))
    }
}
