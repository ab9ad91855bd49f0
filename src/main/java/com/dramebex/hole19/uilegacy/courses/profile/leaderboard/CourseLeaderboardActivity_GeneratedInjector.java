/*
 * Entry point installed in the activity component; the component uses it to fill the injected
 * members of a given CourseLeaderboardActivity.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseLeaderboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CourseLeaderboardActivity_GeneratedInjector {
  /**
   * Hilt_CourseLeaderboardActivity.inject calls this at most once, passing itself cast to
   * CourseLeaderboardActivity.
   */
  void injectCourseLeaderboardActivity(CourseLeaderboardActivity unsafeCastedInstance);
}
