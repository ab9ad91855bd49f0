/*
 * Holds the class-name key for RoundSetupPlayersViewModel in the view-model map that BindsModule
 * fills; the string must equal that class's fully qualified name.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundSetupPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersViewModel";

  @KeepFieldType
  public static RoundSetupPlayersViewModel keepFieldType;
}
