/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method hands a
 * ChallengesHomeFragment its injected members.
 */
package com.dramebex.hole19.ui.home.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesHomeFragment_GeneratedInjector {
  void injectChallengesHomeFragment(ChallengesHomeFragment challengesHomeFragment);
}
