/*
 * Records GameModesFilterActivityViewModel's qualified name as the lazy class key for KeyModule's
 * key-set entry; keepFieldType keeps that class referenced so the string and class stay in step.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameModesFilterActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static GameModesFilterActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.filters.gamemodes.GameModesFilterActivityViewModel";
}
