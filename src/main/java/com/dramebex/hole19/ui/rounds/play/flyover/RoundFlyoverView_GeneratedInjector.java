/*
 * Entry point installed in the ViewComponent; Hilt_RoundFlyoverView casts its component to this
 * type and calls the method to inject a RoundFlyoverView.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundFlyoverView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RoundFlyoverView_GeneratedInjector {
  void injectRoundFlyoverView(RoundFlyoverView roundFlyoverView);
}
