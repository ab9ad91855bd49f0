/*
 * Declares the entry point Hilt installs in the fragment component; the component implements its
 * one method to fill the injected members of NoScoreRoundDialog.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoScoreRoundDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoScoreRoundDialog_GeneratedInjector {
  void injectNoScoreRoundDialog(NoScoreRoundDialog noScoreRoundDialog);
}
