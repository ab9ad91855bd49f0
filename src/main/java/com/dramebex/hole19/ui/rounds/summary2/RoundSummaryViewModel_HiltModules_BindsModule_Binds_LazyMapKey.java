package com.dramebex.hole19.ui.rounds.summary2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced for the lazy class key.
   * @see RoundSummaryViewModel_HiltModules.BindsModule
   */
  @KeepFieldType
  public static RoundSummaryViewModel keepFieldType;

  /**
   * The class key is held as its fully qualified name, so building the map does not load this
   * class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary2.RoundSummaryViewModel";
}
