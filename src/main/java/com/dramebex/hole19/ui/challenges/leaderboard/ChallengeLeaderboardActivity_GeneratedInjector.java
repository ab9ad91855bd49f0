/*
 * Entry point that Hilt installs in the activity component so that the component can inject
 * members into ChallengeLeaderboardActivity.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChallengeLeaderboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChallengeLeaderboardActivity_GeneratedInjector {
  void injectChallengeLeaderboardActivity(
      ChallengeLeaderboardActivity challengeLeaderboardActivity);
}
