/*
 * Entry point that Hilt installs in the fragment component so that the component can inject
 * members into ChallengeBuddiesLeaderboardFragment.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeBuddiesLeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeBuddiesLeaderboardFragment_GeneratedInjector {
  /**
   * Fills the fragment's injectable fields from the bindings of the fragment component.
   */
  void injectChallengeBuddiesLeaderboardFragment(
      ChallengeBuddiesLeaderboardFragment challengeBuddiesLeaderboardFragment);
}
