package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * A class generated that contains information about dependencies, entry points, etc.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dramebex.hole19.uilegacy.premium.highlights.HighlightsActivity_GeneratedInjector"
)
public class _com_dramebex_hole19_uilegacy_premium_highlights_HighlightsActivity_GeneratedInjector {
}
