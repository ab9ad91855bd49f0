/*
 * Declares the injection method that the fragment component implements, so a TotalScoreDialog
 * instance can have its injected members filled in from that component.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotalScoreDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TotalScoreDialog_GeneratedInjector {
  void injectTotalScoreDialog(TotalScoreDialog totalScoreDialog);
}
