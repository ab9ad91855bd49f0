package com.dramebex.hole19.ui.handicapcalculator.teaser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HandicapCalculatorTeaserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name used as the lazy map key. IdentifierNameString lets the
   * shrinker rename this string together with the class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.teaser.HandicapCalculatorTeaserViewModel";

  // Keeps the view model class referenced so the shrinker does not strip it.
  @KeepFieldType
  public static HandicapCalculatorTeaserViewModel keepFieldType;
}
