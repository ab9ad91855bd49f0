package com.dramebex.hole19.ui.rounds.summary2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundBreakdownViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model type referenced for the lazy class key.
   * @see RoundBreakdownViewModel_HiltModules.KeyModule
   */
  @KeepFieldType
  public static RoundBreakdownViewModel keepFieldType;

  /**
   * Must spell the fully qualified view model name, because the key set is matched against this
   * string and not against a Class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownViewModel";
}
