/*
 * Declares the injection entry point that the activity component exposes; Hilt_RoundsListActivity
 * casts its component to this interface and calls injectRoundsListActivity.
 */
package com.dramebex.hole19.ui.rounds.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RoundsListActivity_GeneratedInjector {
  void injectRoundsListActivity(RoundsListActivity roundsListActivity);
}
