/*
 * Gives BindsModule's lazy class key the view model's fully qualified class name as a string, with
 * a static field of that type tying the key to the class.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ManageRoundPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static ManageRoundPlayersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers.ManageRoundPlayersViewModel";
}
