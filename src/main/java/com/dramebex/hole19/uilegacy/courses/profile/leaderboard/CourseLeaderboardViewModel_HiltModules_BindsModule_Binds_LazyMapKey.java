package com.dramebex.hole19.uilegacy.courses.profile.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CourseLeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  private static final String PACKAGE = "com.dramebex.hole19.uilegacy.courses.profile.leaderboard";

  private static final String PREFIX = "CourseLeaderboardViewModel";

  @KeepFieldType
  public static CourseLeaderboardViewModel keepFieldType;

  /**
   * Gives the key name, for example
   * "com.dramebex.hole19.uilegacy.courses.profile.leaderboard.CourseLeaderboardViewModel". Both
   * parts must follow any rename or move.
   */
  public static String lazyClassKeyName = PACKAGE + "." + PREFIX;
}
