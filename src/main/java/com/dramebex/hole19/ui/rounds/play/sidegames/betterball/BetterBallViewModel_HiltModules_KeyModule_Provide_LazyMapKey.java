/*
 * Holds the class-name string used as the lazy map key for the key-module entry, plus a typed
 * field that keeps BetterBallViewModel referenced.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BetterBallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static BetterBallViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.sidegames.betterball.BetterBallViewModel";
}
