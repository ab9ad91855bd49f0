package com.dramebex.hole19.ui.handicapcalculator.teaser;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HandicapCalculatorTeaserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The same lazy key name as the binds module, so both map entries resolve to one class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.teaser.HandicapCalculatorTeaserViewModel";

  // Keeps the view model class referenced so the shrinker does not strip it.
  @KeepFieldType
  public static HandicapCalculatorTeaserViewModel keepFieldType;
}
