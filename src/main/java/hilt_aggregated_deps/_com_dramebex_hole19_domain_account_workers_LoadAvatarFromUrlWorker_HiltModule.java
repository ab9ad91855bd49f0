/*
 * Records for Hilt that the listed worker module for the avatar-loading worker is installed into
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dramebex.hole19.domain.account.workers.LoadAvatarFromUrlWorker_HiltModule"
)
public class _com_dramebex_hole19_domain_account_workers_LoadAvatarFromUrlWorker_HiltModule {
}
