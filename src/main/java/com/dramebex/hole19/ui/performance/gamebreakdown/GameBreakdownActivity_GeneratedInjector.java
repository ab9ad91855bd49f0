/*
 * Declares the Hilt entry point installed in the activity component, through which a
 * GameBreakdownActivity instance has its injected members set.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GameBreakdownActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GameBreakdownActivity_GeneratedInjector {
  void injectGameBreakdownActivity(GameBreakdownActivity gameBreakdownActivity);
}
