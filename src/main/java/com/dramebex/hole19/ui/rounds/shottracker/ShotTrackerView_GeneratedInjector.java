/*
 * Entry point installed in Hilt's ViewComponent: Hilt_ShotTrackerView casts its component to this
 * interface and calls injectShotTrackerView to fill the view's injected members.
 */
package com.dramebex.hole19.ui.rounds.shottracker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShotTrackerView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ShotTrackerView_GeneratedInjector {
  void injectShotTrackerView(ShotTrackerView shotTrackerView);
}
