/*
 * Records for Hilt that the listed image picker activity injector entry point is installed into
 * ActivityComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.dramebex.hole19.common.ui.image.ImagePickerHiddenActivity_GeneratedInjector"
)
public class _com_dramebex_hole19_common_ui_image_ImagePickerHiddenActivity_GeneratedInjector {
}
