/*
 * Holds the fully qualified view model class name that keys the BindsModule map entry as a plain
 * string. The typed static field ties that string to the real class.
 */
package com.dramebex.hole19.ui.handicapcalculator.score;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HandicapCalculatorAddScoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static HandicapCalculatorAddScoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreViewModel";
}
