/*
 * Produces a stream of Otto insight states for one round. It switches between tracking a report
 * and showing a locally computed performance insight. invoke watches whether the user has an
 * intelligence plan. With a plan, the in-memory report state maps straight to AutoGenerationIsOff,
 * Generating or Ready. Without one, a local insight is shown until report generation starts, after
 * which the same report mapping applies. Whichever branch is chosen, fetchReport runs on the
 * in-memory repository when it begins collecting, and a null emission means there is nothing to
 * show.
 */
package com.dramebex.hole19.domain.aiassistant

import com.dramebex.hole19.data.preferences.RoundBreakdownPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.OttoReportInMemoryRepository
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightEngine
import com.dramebex.hole19.domain.rounds.mappers.toRoundStatistics
import com.dramebex.hole19.domain.rounds.models.groups.canGenerateOttoReport
import hole19.core.extensions.orZero
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class RequestOttoInsightUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val ottoReportInMemoryRepository: OttoReportInMemoryRepository,
    private val ottoRepository: OttoRepository,
    private val statisticsRepository: StatisticsRepository,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val roundBreakdownPreferences: RoundBreakdownPreferences,
    private val performanceInsightEngine: PerformanceInsightEngine
) {

    /**
     * transformLatest cancels the running branch whenever the plan flag emits, so only the latest
     * branch emits, and fetchReport runs again each time.
     */
    operator fun invoke(roundPublicId: String): Flow<OttoInsightState?> {
        return userAccountRepository.observeBy { it.hasIntelligencePlan() }.transformLatest { isIntelligence ->

            val insightGeneration: Flow<OttoInsightState?> = if (isIntelligence) {
                observeReport(roundPublicId = roundPublicId)
            } else {
                nonIntelligenceFlow(roundPublicId)
            }

            emitAll(insightGeneration.onStart {
                ottoReportInMemoryRepository.fetchReport(roundPublicId)
            })
        }
    }

    /**
     * distinctUntilChangedBy on hasStarted restarts the inner flow only when hasStarted flips.
     * Before start, the local insight is computed once per flip, and later loading or report
     * changes are followed inside observeReport.
     */
    private fun nonIntelligenceFlow(roundPublicId: String): Flow<OttoInsightState?> {
        return ottoReportInMemoryRepository.observeReportState(roundPublicId)
            .distinctUntilChangedBy { it.hasStarted }
            .transformLatest { state ->

                val flow = if (state.hasStarted) {
                    observeReport(roundPublicId)
                } else {
                    flowOf(generatePerformanceInsights(roundPublicId))
                }
                emitAll(flow)

            }
    }

    /**
     * Returns null when the round group is missing, the group cannot generate an Otto report, it
     * has no statistics, or the engine returns no insight.
     */
    private suspend fun generatePerformanceInsights(
        roundPublicId: String
    ): OttoInsightState? {
        val group = roundRepository.findRoundGroupByPublicId(roundPublicId) ?: return null
        if (!group.canGenerateOttoReport()) {
            return null
        }

        val roundStatistics = group.toRoundStatistics() ?: return null

        val handicap = userAccountRepository.getUserAccount().handicap.orZero()
        val benchmarkStatistics = statisticsRepository.fetchHandicapBenchmarkStatistics()

        val insight = performanceInsightEngine.getRoundInsight(
            roundStatistics = roundStatistics,
            handicap = handicap,
            benchmarkStats = benchmarkStatistics
        ) ?: return null

        val profile = ottoRepository.getOttoUserProfile()
        // With MIN_AVAILABLE_REPORT of 1, a profile with 0 available reports gets
        // UpgradeToIntelligence, and one with 1 or more gets GenerateOttoReport.
        return if (profile.availableReports < MIN_AVAILABLE_REPORT) {
            OttoInsightState.UpgradeToIntelligence(insight)
        } else {
            OttoInsightState.GenerateOttoReport(insight)
        }
    }

    private fun observeReport(
        roundPublicId: String
    ): Flow<OttoInsightState?> {

        return ottoReportInMemoryRepository.observeReportState(roundPublicId).map { state ->
            when {
                // The not-started check comes first, so it wins over isLoading. Otherwise loading
                // gives Generating, and any other state gives Ready with the report, or null when
                // the report is absent.
                !state.hasStarted && shouldOfferManualGeneration(roundPublicId) -> OttoInsightState.AutoGenerationIsOff
                state.isLoading -> OttoInsightState.Generating
                else -> state.report?.let(OttoInsightState::Ready)
            }
        }
    }

    /**
     * True only when auto-generation is disabled and this round matches the tracked round id
     * stored in round breakdown preferences.
     */
    private suspend fun shouldOfferManualGeneration(roundPublicId: String): Boolean {
        return if (userGeneralPreferences.isOttoAutoGenerateReportsEnabled()) false
        else roundPublicId == roundBreakdownPreferences.getTrackedRoundPublicId()
    }

    companion object {
        private const val MIN_AVAILABLE_REPORT = 1
    }
}
