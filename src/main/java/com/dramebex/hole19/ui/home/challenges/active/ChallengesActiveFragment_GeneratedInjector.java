/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * the members of the ChallengesActiveFragment passed to it.
 */
package com.dramebex.hole19.ui.home.challenges.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesActiveFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesActiveFragment_GeneratedInjector {
  void injectChallengesActiveFragment(ChallengesActiveFragment challengesActiveFragment);
}
