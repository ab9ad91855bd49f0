/*
 * Entry point that the fragment-scoped component implements; calling its single method with a
 * ScoreInputFragment injects that fragment's dependencies.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScoreInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScoreInputFragment_GeneratedInjector {
  void injectScoreInputFragment(ScoreInputFragment scoreInputFragment);
}
