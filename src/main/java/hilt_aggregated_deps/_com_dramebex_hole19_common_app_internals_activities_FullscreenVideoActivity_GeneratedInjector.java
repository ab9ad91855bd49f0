/*
 * Records for Hilt that the listed fullscreen video activity injector entry point is installed
 * into ActivityComponent for field injection.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dramebex.hole19.common.app.internals.activities.FullscreenVideoActivity_GeneratedInjector"
)
public class _com_dramebex_hole19_common_app_internals_activities_FullscreenVideoActivity_GeneratedInjector {
}
