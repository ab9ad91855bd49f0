/*
 * Records for Hilt that the listed worker module for the round breakdown notification worker is
 * installed into SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dramebex.hole19.domain.aiassistant.RoundBreakdownReadyNotificationWorker_HiltModule"
)
public class _com_dramebex_hole19_domain_aiassistant_RoundBreakdownReadyNotificationWorker_HiltModule {
}
