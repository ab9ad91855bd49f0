/*
 * Holds, as a plain string, the fully qualified view model class name that keys the KeyModule
 * key-set entry. The typed static field ties the string to the real class.
 */
package com.dramebex.hole19.ui.handicapcalculator.score;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HandicapCalculatorAddScoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static HandicapCalculatorAddScoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.handicapcalculator.score.HandicapCalculatorAddScoreViewModel";
}
