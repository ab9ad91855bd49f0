package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "hole19.realminspector.ui.tablelist.TableListViewModel_HiltModules.KeyModule"
)
public class _hole19_realminspector_ui_tablelist_TableListViewModel_HiltModules_KeyModule {
}
