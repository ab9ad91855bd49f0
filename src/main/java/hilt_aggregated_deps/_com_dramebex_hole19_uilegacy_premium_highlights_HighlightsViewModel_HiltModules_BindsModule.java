package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
   components = "dagger.hilt.android.components.ViewModelComponent",
   modules = "com.dramebex.hole19.uilegacy.premium.highlights.HighlightsViewModel_HiltModules.BindsModule"
)
public class _com_dramebex_hole19_uilegacy_premium_highlights_HighlightsViewModel_HiltModules_BindsModule {
}
