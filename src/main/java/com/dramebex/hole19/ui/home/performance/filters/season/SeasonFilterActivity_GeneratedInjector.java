/*
 * Declares the hook the activity component implements; Hilt_SeasonFilterActivity.inject() casts
 * its component to this type and calls it once per activity.
 */
package com.dramebex.hole19.ui.home.performance.filters.season;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeasonFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeasonFilterActivity_GeneratedInjector {
  void injectSeasonFilterActivity(SeasonFilterActivity seasonFilterActivity);
}
