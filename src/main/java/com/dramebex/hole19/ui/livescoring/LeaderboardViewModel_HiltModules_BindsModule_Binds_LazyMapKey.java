/*
 * Holds the view model's class name as the string form of the binds-module map key, together with
 * a field typed as that class.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.livescoring.LeaderboardViewModel";

  @KeepFieldType
  public static LeaderboardViewModel keepFieldType;
}
