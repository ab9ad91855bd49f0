/*
 * Entry point in the activity component; Hilt_GameModesFilterActivity.inject casts the activity's
 * component to this interface and calls injectGameModesFilterActivity once to fill the activity's
 * fields.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = GameModesFilterActivity.class
)
@GeneratedEntryPoint
public interface GameModesFilterActivity_GeneratedInjector {
  void injectGameModesFilterActivity(GameModesFilterActivity gameModesFilterActivity);
}
