/*
 * Records for Hilt that the listed routing view model KeyModule is installed into
 * ActivityRetainedComponent for view model lookup.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dramebex.hole19.system.deeplink.RoutingViewModel_HiltModules.KeyModule"
)
public class _com_dramebex_hole19_system_deeplink_RoutingViewModel_HiltModules_KeyModule {
}
