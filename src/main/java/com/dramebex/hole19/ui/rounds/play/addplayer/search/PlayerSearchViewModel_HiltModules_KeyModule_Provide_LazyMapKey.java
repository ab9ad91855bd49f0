/*
 * Holds the class name used as the lazy map key for KeyModule, with a field of the view model type
 * tying that name to the class.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PlayerSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.search.PlayerSearchViewModel";

  @KeepFieldType
  public static PlayerSearchViewModel keepFieldType;
}
