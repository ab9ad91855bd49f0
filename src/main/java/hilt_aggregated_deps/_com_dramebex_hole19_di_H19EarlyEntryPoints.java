/*
 * Records for Hilt that the listed entry point interface is installed into SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.dramebex.hole19.di.H19EarlyEntryPoints"
)
public class _com_dramebex_hole19_di_H19EarlyEntryPoints {
}
