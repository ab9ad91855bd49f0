/*
 * Picks one winning configuration for each experiment. Rules are first filtered by the targeting
 * settings, then by their time window. Each remaining experiment then makes a weighted choice
 * among its subjects. Winners and every non-winning subject id build up across all experiments
 * into one result.
 */
package com.evtedex.mobilesdk.internal

import com.evtedex.mobilesdk.CIMobileAds
import kotlinx.coroutines.launch

internal class ExperimentEvaluator(
    private val settings: CommonProcessorParams,
    private val dataSource: ExperimentDataSource,
    private val winnerSelector: WeightedPicker,
) : ConfigMarkerTwo {

    private val debugLogger: DebugService? = CIMobileAds.debugService

    fun evaluateExperiments(experiments: List<*>): ContestResult {
        val rules = experiments as List<Experiment>

        // Stage 1: filter by the configured targeting values
        val eligible = RuleMatcher.filterRules(
            rules,
            settings.deviceType,
            settings.browser,
            settings.screenWidth,
            settings.url,
            settings.country,
            settings.keyValues,
            settings.platform,
        )

        // Stage 2: keep only experiments active between their start and end
        val active = mutableListOf<Experiment>()
        for (exp in eligible) {
            // Experiments outside their start-to-end window are dropped before any winner is
            // picked.
            if (settings.timeWindowChecker.isWithinTimeWindow(exp.start, exp.end)) active.add(exp)
        }

        val winners = arrayListOf<Any>()
        val losers = arrayListOf<Any>()

        for (run in active) {
            debugLogger?.logAsync("Running experiment ${run.id}")

            // The ids and weights lists are built in the same order, so weights[i] belongs to
            // ids[i] when passed to the picker.
            val ids = run.subjects.map { it.configId }
            val weights = run.subjects.map { it.allocation }

            val winnerId = winnerSelector.pickWeighted(ids, weights)
            winners.add(winnerId)

            // Every subject whose id differs from the winner becomes a loser, so subjects sharing
            // the winning id are excluded as well.
            val losersForRun = run.subjects.filter { it.configId != winnerId }
            val loserIds = losersForRun.map { it.configId }
            losers.addAll(loserIds)

            // The winners and losers lists are cumulative, so each experiment's log lines also
            // include the results of earlier experiments.
            debugLogger?.let {
                val messages = arrayOf(
                    "Experiment ${run.id} winners: $winners",
                    "Experiment ${run.id} losers $losers",
                )
                val service = it as LogUploadManager
                // Log in the service's scope when enabled, otherwise print directly
                if (service.isActive) {
                    service.scope.launch { StringsSuspendLoop(messages, service).run() }
                } else {
                    for (message in messages) {
                        println(message)
                    }
                }
            }
        }

        return ContestResult(winners, losers)
    }
}
