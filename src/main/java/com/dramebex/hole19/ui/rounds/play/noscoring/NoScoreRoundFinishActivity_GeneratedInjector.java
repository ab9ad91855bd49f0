/*
 * Entry point installed in the activity component. Hilt_NoScoreRoundFinishActivity casts its
 * component to this interface and calls its one method to fill the activity's injected fields.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoScoreRoundFinishActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NoScoreRoundFinishActivity_GeneratedInjector {
  void injectNoScoreRoundFinishActivity(
      NoScoreRoundFinishActivity noScoreRoundFinishActivity);
}
