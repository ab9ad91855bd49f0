/*
 * Holds the class-name string used as BindsModule's lazy map key, with a typed field linking it to
 * AddGuestsViewModel.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.guests;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class AddGuestsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static AddGuestsViewModel keepFieldType;

  /**
   * Must stay equal to AddGuestsViewModel's fully qualified name for the map lookup to resolve.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddGuestsViewModel";
}
