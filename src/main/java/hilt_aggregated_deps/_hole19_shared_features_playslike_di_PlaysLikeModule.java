package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "hole19.shared.features.playslike.di.PlaysLikeModule"
)
public class _hole19_shared_features_playslike_di_PlaysLikeModule {
}
