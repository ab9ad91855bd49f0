/*
 * Records for Hilt that the listed bottom sheet dialog injector entry point is installed into
 * FragmentComponent, the fragment-scoped component.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog_GeneratedInjector"
)
public class _com_dramebex_hole19_common_ui_image_PhotoPickerBottomSheetDialog_GeneratedInjector {
}
