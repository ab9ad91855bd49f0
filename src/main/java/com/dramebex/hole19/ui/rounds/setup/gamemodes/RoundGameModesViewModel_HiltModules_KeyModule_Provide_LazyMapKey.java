/*
 * Holds the lazy map key for KeyModule as RoundGameModesViewModel's class-name string. The
 * keepFieldType field refers to that class by type, which ties the name to the class.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundGameModesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.gamemodes.RoundGameModesViewModel";

  @KeepFieldType
  public static RoundGameModesViewModel keepFieldType;
}
