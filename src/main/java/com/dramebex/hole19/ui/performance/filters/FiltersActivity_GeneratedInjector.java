/*
 * Hilt entry point installed in the activity component; the component implements
 * injectFiltersActivity to fill the injected members of the FiltersActivity it receives.
 */
package com.dramebex.hole19.ui.performance.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FiltersActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FiltersActivity_GeneratedInjector {
  void injectFiltersActivity(FiltersActivity activity);
}
