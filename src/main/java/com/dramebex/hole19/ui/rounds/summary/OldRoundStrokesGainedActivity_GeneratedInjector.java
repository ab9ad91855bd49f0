/*
 * Declares the Hilt entry point, installed in the activity component, that
 * OldRoundStrokesGainedActivity reaches its component through; its one method takes the activity.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OldRoundStrokesGainedActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OldRoundStrokesGainedActivity_GeneratedInjector {
  void injectOldRoundStrokesGainedActivity(OldRoundStrokesGainedActivity activity);
}
