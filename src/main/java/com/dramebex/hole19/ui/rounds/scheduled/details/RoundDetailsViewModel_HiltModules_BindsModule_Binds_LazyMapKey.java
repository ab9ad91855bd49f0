/*
 * Gives the map key for BindsModule.binds as the class's fully qualified name in a string. The
 * field typed RoundDetailsViewModel, marked @KeepFieldType, ties that string to the class.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static RoundDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsViewModel";
}
