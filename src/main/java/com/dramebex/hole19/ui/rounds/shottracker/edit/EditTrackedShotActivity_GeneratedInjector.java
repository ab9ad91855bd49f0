/*
 * Hilt entry point in the activity component; Hilt_EditTrackedShotActivity.inject casts the
 * generated component to this interface and calls injectEditTrackedShotActivity to fill the
 * activity's members.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditTrackedShotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditTrackedShotActivity_GeneratedInjector {
  void injectEditTrackedShotActivity(EditTrackedShotActivity editTrackedShotActivity);
}
