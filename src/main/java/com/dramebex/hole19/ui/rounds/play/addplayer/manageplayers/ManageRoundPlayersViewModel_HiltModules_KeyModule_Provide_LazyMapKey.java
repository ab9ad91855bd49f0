/*
 * Holds the class name string for KeyModule's lazy class key, paired with a static field of the
 * view model's type that ties the name to the class.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ManageRoundPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ManageRoundPlayersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersViewModel";
}
