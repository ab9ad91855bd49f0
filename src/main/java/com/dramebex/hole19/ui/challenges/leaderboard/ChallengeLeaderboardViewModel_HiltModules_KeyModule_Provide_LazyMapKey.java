/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule binding. The key
 * is matched by string without loading the class.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeLeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ChallengeLeaderboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardViewModel";
}
