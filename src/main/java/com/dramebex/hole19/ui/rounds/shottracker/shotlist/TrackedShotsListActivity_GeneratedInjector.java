/*
 * Defines the entry point installed in the ActivityComponent.
 * Hilt_TrackedShotsListActivity.inject() casts its component to this interface and calls its
 * single method to fill in TrackedShotsListActivity's fields.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrackedShotsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrackedShotsListActivity_GeneratedInjector {
  void injectTrackedShotsListActivity(TrackedShotsListActivity trackedShotsListActivity);
}
