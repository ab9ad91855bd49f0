/*
 * Entry point that Hilt installs in the fragment component so that the component can inject
 * members into ChallengeLeaderboardFragment.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeLeaderboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChallengeLeaderboardFragment_GeneratedInjector {
  void injectChallengeLeaderboardFragment(ChallengeLeaderboardFragment challengeLeaderboardFragment);
}
