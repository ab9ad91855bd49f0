/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * BetterBallFragment instance receives its field injection.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BetterBallFragment.class
)
@GeneratedEntryPoint
public interface BetterBallFragment_GeneratedInjector {
  void injectBetterBallFragment(BetterBallFragment betterBallFragment);
}
