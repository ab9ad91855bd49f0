/*
 * Holds the map key Dagger uses for ShareLeaderboardViewModel in KeyModule's KeySet map.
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
public final class ShareLeaderboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ShareLeaderboardViewModel keepFieldType;

  /**
   * Must stay equal to the key string used by BindsModule's map so that both maps match on the
   * same ViewModel.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.livescoring.ShareLeaderboardViewModel";
}
