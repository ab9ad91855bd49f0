package com.dramebex.hole19.ui.performance.clubs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to provide a String key in a lazy map.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClubStatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the binds map key. Both must name ClubStatisticsViewModel exactly.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.clubs.ClubStatisticsViewModel";

  @KeepFieldType
  public static ClubStatisticsViewModel keepFieldType;
}
