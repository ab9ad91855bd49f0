/*
 * Records for Hilt that the listed application injector entry point is installed into the app-wide
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.dramebex.hole19.common.app.H19Application_GeneratedInjector"
)
public class _com_dramebex_hole19_common_app_H19Application_GeneratedInjector {
}
