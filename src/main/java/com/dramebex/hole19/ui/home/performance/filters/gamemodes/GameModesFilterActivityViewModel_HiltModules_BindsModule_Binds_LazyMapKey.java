/*
 * Records GameModesFilterActivityViewModel's qualified name as the lazy class-key string for
 * BindsModule's map entry; keepFieldType keeps that class referenced so shrinking keeps the string
 * and class in step.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GameModesFilterActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static GameModesFilterActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.filters.gamemodes.GameModesFilterActivityViewModel";
}
