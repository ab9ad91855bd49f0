/*
 * Holds the binds-module map key as the rounds view model's fully qualified class name, with a
 * typed field that keeps that class referenced so the name resolves.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HandicapCalculatorRoundsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static HandicapCalculatorRoundsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.rounds.HandicapCalculatorRoundsViewModel";
}
