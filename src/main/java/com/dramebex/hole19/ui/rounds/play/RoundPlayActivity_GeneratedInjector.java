/*
 * Entry point in Hilt's ActivityComponent; Hilt_RoundPlayActivity.inject() casts its component to
 * this type and calls it with the activity.
 */
package com.dramebex.hole19.ui.rounds.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = RoundPlayActivity.class
)
public interface RoundPlayActivity_GeneratedInjector {
  void injectRoundPlayActivity(RoundPlayActivity roundPlayActivity);
}
