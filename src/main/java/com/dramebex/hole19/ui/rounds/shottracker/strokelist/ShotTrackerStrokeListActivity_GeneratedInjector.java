/*
 * Declares the component call that injects a ShotTrackerStrokeListActivity.
 * Hilt_ShotTrackerStrokeListActivity.inject() reaches it by casting the activity component to this
 * type.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ShotTrackerStrokeListActivity.class)
public interface ShotTrackerStrokeListActivity_GeneratedInjector {
  void injectShotTrackerStrokeListActivity(ShotTrackerStrokeListActivity shotTrackerStrokeListActivity);
}
