/*
 * Entry point Hilt installs in the view component. Hilt_BetterBallScoreInputView casts its
 * component to this interface and calls the method to fill the view's injected fields.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BetterBallScoreInputView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BetterBallScoreInputView_GeneratedInjector {
  void injectBetterBallScoreInputView(BetterBallScoreInputView betterBallScoreInputView);
}
