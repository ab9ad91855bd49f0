/*
 * Records for Hilt that the listed Realm data source module is installed into SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dramebex.hole19.di.RealmDataSourceModule"
)
public class _com_dramebex_hole19_di_RealmDataSourceModule {
}
