package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
   components = "dagger.hilt.android.components.ViewModelComponent",
   modules = "com.dramebex.hole19.wearables.CompanionAppPromptViewModel_HiltModules.BindsModule"
)
public class _com_dramebex_hole19_wearables_CompanionAppPromptViewModel_HiltModules_BindsModule {
}
