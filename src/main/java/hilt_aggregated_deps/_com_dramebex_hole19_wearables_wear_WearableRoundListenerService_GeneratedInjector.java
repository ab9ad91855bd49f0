package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.dramebex.hole19.wearables.wear.WearableRoundListenerService_GeneratedInjector"
)
public class _com_dramebex_hole19_wearables_wear_WearableRoundListenerService_GeneratedInjector {
}
