/*
 * Declares the entry point through which the activity component injects members into an
 * AddPlayerActivity; it is installed in the activity component.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPlayerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddPlayerActivity_GeneratedInjector {
  void injectAddPlayerActivity(AddPlayerActivity addPlayerActivity);
}
