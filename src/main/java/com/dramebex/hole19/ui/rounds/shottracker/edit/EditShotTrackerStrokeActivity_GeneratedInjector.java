/*
 * Entry point installed in Hilt's ActivityComponent: Hilt_EditShotTrackerStrokeActivity casts its
 * activity component to this interface and calls injectEditShotTrackerStrokeActivity to fill the
 * activity's injected members.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditShotTrackerStrokeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditShotTrackerStrokeActivity_GeneratedInjector {
  void injectEditShotTrackerStrokeActivity(EditShotTrackerStrokeActivity editShotTrackerStrokeActivity);
}
