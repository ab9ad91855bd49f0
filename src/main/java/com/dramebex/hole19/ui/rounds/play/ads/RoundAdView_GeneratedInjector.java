/*
 * Entry point that Hilt installs in the ViewComponent; Hilt_RoundAdView casts its component to
 * this type to inject a RoundAdView's fields.
 */
package com.dramebex.hole19.ui.rounds.play.ads;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundAdView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RoundAdView_GeneratedInjector {
  void injectRoundAdView(RoundAdView roundAdView);
}
