/*
 * Entry point installed in the activity component; the activity base class casts its component to
 * this type and calls it to inject a PlayByPlayActivity's fields.
 */
package com.dramebex.hole19.ui.rounds.playbyplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayByPlayActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayByPlayActivity_GeneratedInjector {
  void injectPlayByPlayActivity(PlayByPlayActivity playByPlayActivity);
}
