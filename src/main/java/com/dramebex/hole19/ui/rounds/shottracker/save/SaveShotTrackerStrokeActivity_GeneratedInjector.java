/*
 * Declares the one call the activity component offers for filling a
 * SaveShotTrackerStrokeActivity's fields. Hilt_SaveShotTrackerStrokeActivity.inject() casts the
 * component to this interface and calls it.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SaveShotTrackerStrokeActivity.class)
public interface SaveShotTrackerStrokeActivity_GeneratedInjector {
  void injectSaveShotTrackerStrokeActivity(SaveShotTrackerStrokeActivity saveShotTrackerStrokeActivity);
}
