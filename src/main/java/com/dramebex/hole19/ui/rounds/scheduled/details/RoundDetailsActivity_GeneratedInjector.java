/*
 * Entry point in the activity component. Hilt_RoundDetailsActivity casts its component to this
 * type and calls injectRoundDetailsActivity, guarded by its injected flag.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RoundDetailsActivity.class
)
public interface RoundDetailsActivity_GeneratedInjector {
  void injectRoundDetailsActivity(RoundDetailsActivity roundDetailsActivity);
}
