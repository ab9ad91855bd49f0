/*
 * Holds the fully qualified class name used as the lazy map key for KeyModule's key set entry, and
 * it matches the string in the BindsModule key class.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ClubStatisticsDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.clubs.details.ClubStatisticsDetailViewModel";

  @KeepFieldType
  public static ClubStatisticsDetailViewModel keepFieldType;
}
