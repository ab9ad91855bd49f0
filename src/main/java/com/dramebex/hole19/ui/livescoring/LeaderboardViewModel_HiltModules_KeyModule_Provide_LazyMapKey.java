/*
 * Holds the view model's class name as the string form of the key-module map key, with a field
 * typed as that class.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.livescoring.LeaderboardViewModel";

  @KeepFieldType
  public static LeaderboardViewModel keepFieldType;
}
