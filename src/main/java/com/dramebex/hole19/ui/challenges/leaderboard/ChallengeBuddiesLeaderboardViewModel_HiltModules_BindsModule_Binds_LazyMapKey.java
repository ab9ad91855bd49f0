/*
 * Holds the fully qualified class name that serves as the lazy map key for the BindsModule
 * binding. The key can then be matched by string without loading the class, and the typed field
 * keeps the class referenced.
 */
package com.dramebex.hole19.ui.challenges.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChallengeBuddiesLeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ChallengeBuddiesLeaderboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.challenges.leaderboard.ChallengeBuddiesLeaderboardViewModel";
}
