/*
 * Declares the entry point, installed in Hilt's ViewComponent, through which a RoundFlyoverMapView
 * receives its injected members.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundFlyoverMapView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RoundFlyoverMapView_GeneratedInjector {
  void injectRoundFlyoverMapView(RoundFlyoverMapView roundFlyoverMapView);
}
