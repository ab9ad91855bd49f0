/*
 * Entry point installed in the view component. Through it, the scramble view's base class hands
 * the concrete view over for member injection.
 */
package com.dramebex.hole19.ui.rounds.play.input.scramble;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScrambleScoreInputView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ScrambleScoreInputView_GeneratedInjector {
  void injectScrambleScoreInputView(ScrambleScoreInputView scrambleScoreInputView);
}
