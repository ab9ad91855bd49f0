/*
 * Names the view model class as a string for BindsModule's lazy map key, so the key can be built
 * without loading that class.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlayerSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  @KeepFieldType
  public static PlayerSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsViewModel";
}
