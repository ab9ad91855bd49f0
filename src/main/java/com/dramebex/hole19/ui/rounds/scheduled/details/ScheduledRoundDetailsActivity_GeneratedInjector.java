/*
 * Entry point, installed in the activity component, that the activity's inject() casts its
 * component to. Through it, the component fills the fields of a ScheduledRoundDetailsActivity.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledRoundDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ScheduledRoundDetailsActivity_GeneratedInjector {
  void injectScheduledRoundDetailsActivity(ScheduledRoundDetailsActivity scheduledRoundDetailsActivity);
}
