/*
 * Declares the hook the activity component implements; Hilt_RoundsFilterByDateActivity.inject()
 * casts its component to this type and calls it once per activity.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundsFilterByDateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundsFilterByDateActivity_GeneratedInjector {
  void injectRoundsFilterByDateActivity(RoundsFilterByDateActivity roundsFilterByDateActivity);
}
