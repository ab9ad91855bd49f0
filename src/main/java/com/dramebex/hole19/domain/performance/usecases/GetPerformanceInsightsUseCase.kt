package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.insights.CachedPerformanceInsights
import com.dramebex.hole19.domain.performance.insights.NoInsightReason
import com.dramebex.hole19.domain.performance.insights.PerformanceInsight
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightEngine
import com.dramebex.hole19.domain.performance.insights.PerformanceInsightsResult
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.core.extensions.orZero
import hole19.core.utils.TimerUtils
import javax.inject.Inject

/**
 * Orchestrator for fetching and generating performance insights.
 *
 * Runs the [PerformanceInsightEngine] directly in-process and caches successful
 * results in the user's general preferences.
 */
class GetPerformanceInsightsUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val statisticsRepository: StatisticsRepository,
    private val getEligibleRoundsStatisticsUseCase: GetEligibleRoundsStatisticsUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val performanceInsightEngine: PerformanceInsightEngine,
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Fetches performance insights, using the local cache when fresh. Returns null
     * for users without overall statistics access or when no insights are available.
     */
    suspend fun getAccessibleInsights(): List<PerformanceInsight>? {
        // Users without overall statistics access return null before invoke runs, so they never
        // read or write the insights cache.
        if (!userAccountRepository.hasAccessTo(PremiumFeature.OVERALL_STATISTICS)) return null
        // Passing true means benchmark statistics are fetched only for users who also have
        // HCP_BENCHMARK_COMPARISON access.
        val result = invoke(includeBenchmarkComparison = true)
        return when (result) {
            is PerformanceInsightsResult.Success -> result.allInsights
            is PerformanceInsightsResult.NoInsights -> null
        }
    }

    /**
     * Returns the cached insights while they are fresh for the latest round, otherwise
     * computes and caches new ones. With [includeBenchmarkComparison], benchmark
     * statistics are only used when the user has access to the benchmark comparison.
     */
    @Suppress("ReturnCount")
    suspend operator fun invoke(includeBenchmarkComparison: Boolean): PerformanceInsightsResult {
        // Phase 1: Check cache
        val cached = userGeneralPreferences.getCachedPerformanceInsight()
        // Rounds are loaded before the cache is checked because the cached entry is only valid for
        // the current latest round. With no eligible rounds this returns NOT_ENOUGH_HISTORY even
        // if a cached entry exists.
        val stats = getEligibleRoundsStatisticsUseCase()
        // The first eligible round's id is treated as the latest round.
        val latestRoundId = stats.firstOrNull()?.roundData?.publicId
            ?: return PerformanceInsightsResult.NoInsights(
                NoInsightReason.NOT_ENOUGH_HISTORY
            )

        val userAccount = userAccountRepository.getUserAccount()
        // A cached entry is served only if it is under 24 hours old and was computed for the same
        // latest round. A newly played round invalidates it early.
        if (cached != null &&
            !TimerUtils.has24HoursPassed(cached.calculatedAt) &&
            cached.lastPlayedRoundPublicId == latestRoundId
        ) {
            trackInsightLoaded(userAccount.premiumTier, cached.headlineInsight, isCached = true)
            return PerformanceInsightsResult.Success(cached.headlineInsight, cached.allInsights)
        }

        // Phase 2: Resolve benchmark (premium-gated)
        val benchmarkStatistics = if (
            !includeBenchmarkComparison || userAccountRepository.hasAccessTo(PremiumFeature.HCP_BENCHMARK_COMPARISON)
        ) {
            // This fetch also runs when benchmark comparison is not requested, since the access
            // check applies only when includeBenchmarkComparison is true.
            statisticsRepository.fetchHandicapBenchmarkStatistics()
        } else {
            null
        }

        // Phase 3: Compute on-device via the PerformanceInsightEngine
        val userHandicap = userAccount.handicap.orZero()
        // The previous headline metric is read even from a stale cache and passed to the engine. A
        // user without a handicap is computed with 0.
        val previousFocusMetric = cached?.headlineInsight?.metric

        val result = performanceInsightEngine.getInsightsResult(
            roundStatistics = stats,
            handicap = userHandicap,
            benchmarkStats = benchmarkStatistics,
            lastShownMetric = previousFocusMetric
        )

        // Phase 4: Cache successful results
        if (result is PerformanceInsightsResult.Success) {
            // Only Success is cached. A NoInsights result leaves the earlier entry in place, which
            // is still stale.
            userGeneralPreferences.saveCachedPerformanceInsight(
                CachedPerformanceInsights(
                    calculatedAt = System.currentTimeMillis(),
                    lastPlayedRoundPublicId = latestRoundId,
                    headlineInsight = result.headlineInsight,
                    allInsights = result.allInsights
                )
            )
            // Analytics are recorded only for successful results, whether cached or freshly
            // computed.
            trackInsightLoaded(userAccount.premiumTier, result.headlineInsight, isCached = false)
        }

        return result
    }

    private fun trackInsightLoaded(
        tier: PremiumTier,
        insight: PerformanceInsight,
        isCached: Boolean
    ) {
        analyticsTracker.track(
            AnalyticsEvent.PerformanceInsightLoaded(
                isIntelligenceTier = tier.isIntelligence(),
                focusMetric = insight.metric.name,
                isCached = isCached
            )
        )
    }
}
