package com.dramebex.hole19.ui.performance.clubs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to provide a String key in a lazy map.
 */
@DaggerGenerated
@IdentifierNameString
public final class ClubStatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of ClubStatisticsViewModel, since the lazy map is keyed by
   * this string.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.clubs.ClubStatisticsViewModel";

  /**
   * Ties this key to the ViewModel class by its field type.
   */
  @KeepFieldType
  public static ClubStatisticsViewModel keepFieldType;
}
