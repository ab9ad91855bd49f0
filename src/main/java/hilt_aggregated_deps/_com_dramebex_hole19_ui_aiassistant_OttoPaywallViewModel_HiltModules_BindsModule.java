/*
 * Records for Hilt that the listed paywall view model BindsModule is installed into
 * ViewModelComponent for view model creation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dramebex.hole19.ui.aiassistant.OttoPaywallViewModel_HiltModules.BindsModule"
)
public class _com_dramebex_hole19_ui_aiassistant_OttoPaywallViewModel_HiltModules_BindsModule {
}
