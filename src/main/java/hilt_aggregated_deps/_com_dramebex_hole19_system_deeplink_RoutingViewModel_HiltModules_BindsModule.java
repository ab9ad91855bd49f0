/*
 * Records for Hilt that the listed routing view model BindsModule is installed into
 * ViewModelComponent for view model creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dramebex.hole19.system.deeplink.RoutingViewModel_HiltModules.BindsModule"
)
public class _com_dramebex_hole19_system_deeplink_RoutingViewModel_HiltModules_BindsModule {
}
