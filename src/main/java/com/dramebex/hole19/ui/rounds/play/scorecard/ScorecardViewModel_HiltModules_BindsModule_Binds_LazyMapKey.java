/*
 * Holds the fully qualified name of ScorecardViewModel as the lazy class key for the BindsModule
 * binding, with a typed field that keeps the class referenced during shrinking.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ScorecardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.scorecard.ScorecardViewModel";

  @KeepFieldType
  public static ScorecardViewModel keepFieldType;
}
