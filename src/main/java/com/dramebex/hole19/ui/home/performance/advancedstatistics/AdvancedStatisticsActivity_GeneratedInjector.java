/*
 * Entry-point interface installed in the activity component, which implements it.
 * Hilt_AdvancedStatisticsActivity casts its component to this type and calls
 * injectAdvancedStatisticsActivity to fill the activity's injected fields.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvancedStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdvancedStatisticsActivity_GeneratedInjector {
  void injectAdvancedStatisticsActivity(AdvancedStatisticsActivity advancedStatisticsActivity);
}
