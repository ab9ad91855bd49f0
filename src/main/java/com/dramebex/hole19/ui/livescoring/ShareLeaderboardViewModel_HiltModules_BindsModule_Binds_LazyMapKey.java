/*
 * Holds the map key Dagger uses for ShareLeaderboardViewModel in BindsModule's map.
 */
package com.dramebex.hole19.ui.livescoring;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to be used as the key of a map for {@link ShareLeaderboardViewModel}.
 */
@IdentifierNameString
@DaggerGenerated
public final class ShareLeaderboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ShareLeaderboardViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified class name, and the typed field above keeps that
   * class referenced so code shrinking does not drop it.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.livescoring.ShareLeaderboardViewModel";
}
