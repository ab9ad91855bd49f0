/*
 * Hilt entry point in the fragment component; casting a fragment's component to this type and
 * calling the method injects a ChallengesFragment's fields.
 */
package com.dramebex.hole19.ui.home.challenges.active;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}
