/*
 * Entry point in the view component that Hilt_RoundInputModeView casts its component to, so the
 * component can inject a RoundInputModeView's fields.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RoundInputModeView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface RoundInputModeView_GeneratedInjector {
  void injectRoundInputModeView(RoundInputModeView roundInputModeView);
}
