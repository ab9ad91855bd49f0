/*
 * Entry point in the view component through which Hilt_MatchplayInputView.inject hands the
 * concrete matchplay view over for member injection.
 */
package com.dramebex.hole19.ui.rounds.play.matchplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MatchplayInputView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MatchplayInputView_GeneratedInjector {
  void injectMatchplayInputView(MatchplayInputView matchplayInputView);
}
