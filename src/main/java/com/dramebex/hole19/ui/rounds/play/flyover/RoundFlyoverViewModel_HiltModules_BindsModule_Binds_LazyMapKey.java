/*
 * Gives the lazy map key as the view model's fully qualified class name, and the typed field ties
 * that class to the key so code shrinkers keep it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundFlyoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverViewModel";

  @KeepFieldType
  public static RoundFlyoverViewModel keepFieldType;
}
