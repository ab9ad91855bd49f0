/*
 * Declares the entry point Hilt installs in the fragment component; the component implements its
 * one method to fill the injected members of ShareRoundScoreFragment.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring.sharescore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareRoundScoreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareRoundScoreFragment_GeneratedInjector {
  void injectShareRoundScoreFragment(ShareRoundScoreFragment shareRoundScoreFragment);
}
