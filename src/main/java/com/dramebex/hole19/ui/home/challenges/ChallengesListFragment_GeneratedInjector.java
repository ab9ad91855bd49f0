/*
 * Hilt entry point in the fragment component; casting a fragment's component to this type and
 * calling the method injects a ChallengesListFragment's fields.
 */
package com.dramebex.hole19.ui.home.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengesListFragment_GeneratedInjector {
  void injectChallengesListFragment(ChallengesListFragment challengesListFragment);
}
