/*
 * Holds the lazy class key name for the key-module map entry, together with a typed
 * CourseCommunity-free field of the view model class.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseLeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  private static final String PACKAGE = "com.dramebex.hole19.uilegacy.courses.profile.leaderboard";

  private static final String PREFIX = "CourseLeaderboardViewModel";

  @KeepFieldType
  public static CourseLeaderboardViewModel keepFieldType;

  public static String lazyClassKeyName = PACKAGE + "." + PREFIX;
}
