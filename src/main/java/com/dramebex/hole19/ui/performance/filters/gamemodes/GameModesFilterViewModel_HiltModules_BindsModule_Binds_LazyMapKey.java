/*
 * Holds GameModesFilterViewModel's class name as a string for the lazy class key used by
 * BindsModule.binds.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameModesFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  @KeepFieldType
  public static GameModesFilterViewModel keepFieldType;

  static {
    // Must equal the fully qualified name of GameModesFilterViewModel, or the lazy key will not
    // match the class bound into the map.
    lazyClassKeyName = "com.dramebex.hole19.ui.performance.filters.gamemodes.GameModesFilterViewModel";
  }
}
