/*
 * Holds the fully qualified name of RoundFinishBottomSheetViewModel as the lazy class key for the
 * KeyModule entry, with a typed field that keeps the class referenced during shrinking.
 */
package com.dramebex.hole19.ui.rounds.play.roundfinish;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundFinishBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.roundfinish.RoundFinishBottomSheetViewModel";

  @KeepFieldType
  public static RoundFinishBottomSheetViewModel keepFieldType;
}
