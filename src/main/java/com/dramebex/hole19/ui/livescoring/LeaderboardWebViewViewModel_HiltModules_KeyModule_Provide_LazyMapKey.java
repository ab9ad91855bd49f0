/*
 * Holds LeaderboardWebViewViewModel's fully qualified name for the key module's lazy class key,
 * plus a field typed as that class. The string must name the class exactly, because lookups go
 * through it.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeaderboardWebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.livescoring.LeaderboardWebViewViewModel";

  @KeepFieldType
  public static LeaderboardWebViewViewModel keepFieldType;
}
