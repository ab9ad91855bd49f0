/*
 * Records for Hilt that the listed challenge about activity injector entry point is installed into
 * ActivityComponent for field injection.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dramebex.hole19.ui.challenges.ChallengeAboutActivity_GeneratedInjector"
)
public class _com_dramebex_hole19_ui_challenges_ChallengeAboutActivity_GeneratedInjector {
}
