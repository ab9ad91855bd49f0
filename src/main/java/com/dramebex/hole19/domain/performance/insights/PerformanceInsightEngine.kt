/*
 * Turns round statistics into performance insights by comparing aggregated metric values against
 * benchmark values, or recent rounds against the whole history. getInsightsResult keeps the
 * metrics valid for the handicap band and passes them to aggregateAnalysis, while getRoundInsight
 * runs a single round through buildBenchmarkCandidates. Both paths end in createCandidate, which
 * scales the relative delta by how often the metric applies and keeps it only when
 * evaluateThreshold assigns a kind. A headline is drawn at random from the candidates, avoiding
 * the previously shown metric when another exists. The class keeps no state between calls; results
 * vary only through list random() and InsightTextVariation.random().
 */
package com.dramebex.hole19.domain.performance.insights

import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics

import javax.inject.Inject

class PerformanceInsightEngine @Inject constructor(
) {

    /**
     * Aggregates [roundStatistics] and compares each metric valid for the player's handicap band
     * against the benchmark and, with enough history, the last 3 rounds against the whole history.
     *
     * [handicap]              — player's handicap, used to resolve the handicap band.
     * [benchmarkStats]        — benchmarks to compare against; benchmark comparisons are skipped when null.
     * [lastShownMetric]       — metric avoided when picking the headline insight, if possible.
     */
    fun getInsightsResult(
        roundStatistics: List<RoundStatistics>,
        handicap: Float,
        benchmarkStats: BenchmarkStatistics?,
        lastShownMetric: InsightMetric?
    ): PerformanceInsightsResult {
        val numberOfRounds = roundStatistics.size
        // The minimum round count is decided by RoundStatsUtils; below it no metric work is done
        // at all.
        if (!RoundStatsUtils.hasEnoughHistory(numberOfRounds)) {
            return PerformanceInsightsResult.NoInsights(NoInsightReason.NOT_ENOUGH_HISTORY)
        }

        // Resolve handicap band
        val band = HandicapBand.fromHandicap(handicap)

        // Only metrics whose validHandicapBands contain the player's band take part; an empty list
        // means nothing applies to this band.
        val validMetrics = InsightMetric.entries.filter { band in it.validHandicapBands }
        if (validMetrics.isEmpty()) return PerformanceInsightsResult.NoInsights(NoInsightReason.NOT_ENOUGH_METRIC_DATA)

        val allInsights = aggregateAnalysis(
            metrics = validMetrics,
            roundStatistics = roundStatistics,
            benchmarkStats = benchmarkStats,
        )

        // Empty when the aggregate could not be built or no metric both passed validation and
        // crossed a threshold.
        if (allInsights.isEmpty()) return PerformanceInsightsResult.NoInsights(NoInsightReason.NOT_ENOUGH_METRIC_DATA)

        // The headline is drawn from the unsorted, non-deduplicated list, so it may be a
        // comparison that distinctBy drops from the sorted list below.
        val headline = selectCandidateAtRandom(allInsights, lastShownMetric)

        // distinctBy keeps the first occurrence, so after the descending sort each metric keeps
        // only its largest adjustedDelta; a benchmark delta of 0.2 and a last-3 delta of -0.3 for
        // one metric leave only the 0.2 entry.
        val allInsightsSorted = allInsights
            .sortedByDescending { it.adjustedDelta }
            .distinctBy { it.metric }

        return PerformanceInsightsResult.Success(headline, allInsightsSorted)
    }

    /**
     * Compares a single round against the benchmark for the player's handicap band.
     * Returns a random qualifying PerformanceInsight for [roundStatistics], or null if none qualifies.
     */
    fun getRoundInsight(
        roundStatistics: RoundStatistics,
        handicap: Float,
        benchmarkStats: BenchmarkStatistics,
    ): PerformanceInsight? {

        val band = HandicapBand.fromHandicap(handicap)
        val validMetrics = InsightMetric.entries.filter { band in it.validHandicapBands }
        if (validMetrics.isEmpty()) return null

        // The single round is wrapped in a list to reuse the same aggregate conversion; null means
        // no insight can be built.
        val insights = listOf(roundStatistics).toPerformanceInsights()
            ?: return null

        val candidates = buildBenchmarkCandidates(
            insights           = insights,
            metrics            = validMetrics,
            benchmarkStats     = benchmarkStats,
            referenceType      = ReferenceType.ROUND_VS_BENCHMARK
        )

        if (candidates.isEmpty()) return null

        // No metric is avoided here, so every candidate is equally likely.
        return selectCandidateAtRandom(candidates, lastShownMetric = null)
    }

    // Common comparison engine — averages N rounds into one PerformanceInsights and compares it
    // against the benchmark and, with enough history, against the last 3 rounds.
    private fun aggregateAnalysis(
        metrics: List<InsightMetric>,
        roundStatistics: List<RoundStatistics>,
        benchmarkStats: BenchmarkStatistics?,
    ): List<PerformanceInsight> {
        val numberOfRounds = roundStatistics.size

        // Aggregate over every round; without it there is nothing to compare, so no candidates are
        // produced.
        val historicalAggregate = roundStatistics.toPerformanceInsights()
            ?: return emptyList()

        // take(3) uses the first three entries as the last 3 rounds, so list order decides which
        // rounds count as recent; null is handled in createLast3Candidate.
        val last3Aggregate = roundStatistics.take(3).toPerformanceInsights()

        // From 6 rounds on, the history is at least twice the size of the last-3 window; below
        // that only benchmark comparisons run.
        val enableLast3Comparison = numberOfRounds >= 6

        val allCandidates = buildList {
            for (metric in metrics) {
                val metricCandidates: MutableList<PerformanceInsight> = mutableListOf()
                if (!metric.isValid(historicalAggregate)) continue

                val historicalValue = metric.roundsValue(historicalAggregate) ?: continue
                // holesPlayed is the opportunity-rate denominator; zero skips the metric instead
                // of dividing by zero.
                val totalOpportunities = historicalAggregate.holesPlayed.takeIf { it > 0 } ?: continue
                // Share of holes where the metric applies, e.g. 9 opportunities over 18 holes
                // gives 0.5, which later halves the delta.
                val opportunityPerRound = metric.opportunityCount(historicalAggregate).toFloat() / totalOpportunities

                if (benchmarkStats != null) {
                    // A missing benchmark value skips only this comparison; the last-3 comparison
                    // for the same metric can still run.
                    metric.benchmarkValue(benchmarkStats)?.let { benchmarkValue ->
                        createCandidate(
                            metric            = metric,
                            actual            = historicalValue,
                            reference         = benchmarkValue,
                            opportunityRate   = opportunityPerRound,
                            referenceType     = ReferenceType.HISTORICAL_VS_BENCHMARK,
                            forLast3Rounds    = false,
                        )?.let { metricCandidates.add(it) }
                    }
                }

                if (enableLast3Comparison) {
                    createLast3Candidate(
                        metric            = metric,
                        last3Aggregate    = last3Aggregate,
                        historicalValue = historicalValue,
                    )?.let { metricCandidates.add(it) }
                }

                // A metric can contribute up to two candidates, one per reference type.
                addAll(metricCandidates)
            }
        }

        return allCandidates
    }


    private fun buildBenchmarkCandidates(
        insights: PerformanceInsights,
        metrics: List<InsightMetric>,
        benchmarkStats: BenchmarkStatistics,
        referenceType: ReferenceType,
    ): List<PerformanceInsight> {
        // Zero holes would make every opportunity rate a division by zero, so the whole round
        // yields nothing.
        val totalOpportunities = insights.holesPlayed.takeIf { it > 0 } ?: return emptyList()

        return buildList {
            for (metric in metrics) {
                if (!metric.isValid(insights)) continue
                val actual = metric.roundsValue(insights) ?: continue
                val reference = metric.benchmarkValue(benchmarkStats) ?: continue
                // Same weighting as the aggregate path, e.g. 14 opportunities over 18 holes gives
                // about 0.78.
                val opportunityRate = metric.opportunityCount(insights).toFloat() / totalOpportunities
                createCandidate(
                    metric            = metric,
                    actual            = actual,
                    reference         = reference,
                    opportunityRate   = opportunityRate,
                    referenceType     = referenceType,
                    forLast3Rounds    = false,
                )?.let(::add)
            }
        }
    }


    private fun createLast3Candidate(
        metric: InsightMetric,
        last3Aggregate: PerformanceInsights?,
        historicalValue: Float,
    ): PerformanceInsight? {
        // Aggregation of the first three rounds can fail on its own even when the full history
        // succeeded.
        if (last3Aggregate == null) return null
        if (!metric.isValid(last3Aggregate)) return null
        val actual              = metric.roundsValue(last3Aggregate) ?: return null
        // Unlike the other paths, zero holes is not skipped here; it is raised to 1, so the rate
        // becomes the raw opportunity count.
        val last3TotalOpportunities  = last3Aggregate.holesPlayed.coerceAtLeast(1)
        val last3OpportunityRate     = metric.opportunityCount(last3Aggregate).toFloat() / last3TotalOpportunities

        // The historical value is the reference, so a last-3 value above history gives a positive
        // delta for higher-is-better metrics.
        return createCandidate(
            metric = metric,
            actual = actual,
            reference = historicalValue,
            opportunityRate = last3OpportunityRate,
            referenceType = ReferenceType.LAST3_VS_HISTORICAL,
            forLast3Rounds = true,
        )
    }

    // Compute relative delta, apply direction + adjusted delta + threshold.
    // Returns a PerformanceInsight when the threshold is met, null otherwise.
     private fun createCandidate(
        metric:            InsightMetric,
        actual:            Float,
        reference:         Float,
        opportunityRate:   Float,
        referenceType:     ReferenceType,
        forLast3Rounds:    Boolean,
    ): PerformanceInsight? {
        // A zero reference would divide by zero in the relative delta, so no insight is produced.
        if (reference == 0f) return null
        // E.g. actual 1.8 against reference 2.0 gives -0.1; a LOWER_IS_BETTER metric flips it to
        // +0.1, so a positive delta always means better.
        val relativeDelta = (actual - reference) / reference
        val directedDelta = if (metric.direction == MetricDirection.LOWER_IS_BETTER)
            -relativeDelta else relativeDelta
        // With an opportunity rate of 0.5 the 0.1 above becomes 0.05, which crosses neither
        // threshold, so rarely applicable metrics need larger gaps.
        val adjustedDelta = directedDelta * opportunityRate
        val kind = evaluateThreshold(adjustedDelta, forLast3Rounds) ?: return null

        // Strokes lost is only computed for the two negative kinds; improvements and
        // above-benchmark results carry null.
        val strokesLost = if (kind == InsightKind.BELOW_HISTORICAL_VS_BENCHMARK ||
            kind == InsightKind.REGRESSION_LAST3_VS_HISTORICAL
        ) PerformanceInsightsStrokesLost.calculate(metric, actual, reference, opportunityRate) else null

        return PerformanceInsight(
            metric            = metric,
            kind              = kind,
            actualValue       = actual,
            referenceType     = referenceType,
            adjustedDelta     = adjustedDelta,
            strokesLost       = strokesLost,
            textVariation     = InsightTextVariation.random(),
        )
    }


    // Evaluate whether an adjusted delta crosses the insight threshold.
    // Uses lenient bounds for last-3 regression/improvement, strict bounds for other
    // @return The [InsightKind] if a threshold is crossed, null otherwise.
    private fun evaluateThreshold(adjustedDelta: Float, isLast3Comparison: Boolean): InsightKind? {
        // Bounds are exclusive: a delta of exactly 0.1 or -0.1 produces no insight.
        return if (isLast3Comparison) {
            val below = -0.1
            val above =  0.1
            when {
                adjustedDelta < below -> InsightKind.REGRESSION_LAST3_VS_HISTORICAL
                adjustedDelta > above -> InsightKind.IMPROVEMENT_LAST3_VS_HISTORICAL
                else -> null
            }
        } else {
            // The wider ±0.15 band applies to both history-vs-benchmark and
            // single-round-vs-benchmark comparisons.
            val below =  -0.15
            val above =  0.15
            when {
                // Round-vs-benchmark candidates also get these HISTORICAL kinds; only
                // referenceType tells the two apart.
                adjustedDelta < below -> InsightKind.BELOW_HISTORICAL_VS_BENCHMARK
                adjustedDelta > above -> InsightKind.ABOVE_HISTORICAL_VS_BENCHMARK
                else -> null
            }
        }
    }

    // Picks a random candidate, avoiding the last shown metric when another one is available.
    private fun selectCandidateAtRandom(
        candidates: List<PerformanceInsight>,
        lastShownMetric: InsightMetric?,
    ): PerformanceInsight {
        // A lone candidate is returned even when its metric matches the last shown one.
        if (candidates.size == 1) return candidates.first()

        // A null lastShownMetric filters nothing; if every candidate shares the last shown metric,
        // the fallback restores the full list.
        val prioritySorted = candidates
            .filter { it.metric != lastShownMetric }
            .ifEmpty { candidates }

        // Callers return early on an empty list because random() throws on an empty collection.
        return prioritySorted.random()
    }

}
