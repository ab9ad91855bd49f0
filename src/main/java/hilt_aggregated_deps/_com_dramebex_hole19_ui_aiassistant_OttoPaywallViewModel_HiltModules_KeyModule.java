/*
 * Records for Hilt that the listed paywall view model KeyModule is installed into
 * ActivityRetainedComponent for view model lookup.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dramebex.hole19.ui.aiassistant.OttoPaywallViewModel_HiltModules.KeyModule"
)
public class _com_dramebex_hole19_ui_aiassistant_OttoPaywallViewModel_HiltModules_KeyModule {
}
