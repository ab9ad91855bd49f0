/*
 * Holds the binds-module map key as the view model's fully qualified class name, with a typed
 * static field that keeps that class referenced so the name stays resolvable.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HandicapCalculatorGetStartedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static HandicapCalculatorGetStartedViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedViewModel";
}
