package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
   components = "dagger.hilt.android.components.ViewModelComponent",
   modules = "hole19.realminspector.ui.tabledetail.TableDetailViewModel_HiltModules.BindsModule"
)
public class _hole19_realminspector_ui_tabledetail_TableDetailViewModel_HiltModules_BindsModule {
}
