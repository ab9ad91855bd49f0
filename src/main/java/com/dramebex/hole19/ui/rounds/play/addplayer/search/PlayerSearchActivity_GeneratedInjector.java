/*
 * Entry point in the activity component whose one method field-injects the player search activity;
 * the Hilt base activity casts its component to this type.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayerSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayerSearchActivity_GeneratedInjector {
  void injectPlayerSearchActivity(PlayerSearchActivity playerSearchActivity);
}
