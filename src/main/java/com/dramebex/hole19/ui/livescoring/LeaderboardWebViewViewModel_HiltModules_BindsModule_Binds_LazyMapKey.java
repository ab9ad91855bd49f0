/*
 * Holds LeaderboardWebViewViewModel's fully qualified name for the binds module's lazy class key,
 * plus a field typed as that class. The map is keyed by this string instead of a Class object, so
 * the name must match the class exactly.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeaderboardWebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.livescoring.LeaderboardWebViewViewModel";

  @KeepFieldType
  public static LeaderboardWebViewViewModel keepFieldType;
}
