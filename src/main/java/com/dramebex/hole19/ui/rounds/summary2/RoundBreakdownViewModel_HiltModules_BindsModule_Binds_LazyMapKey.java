package com.dramebex.hole19.ui.rounds.summary2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundBreakdownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps the view model type referenced for the lazy class key.
   * @see RoundBreakdownViewModel_HiltModules.BindsModule
   */
  @KeepFieldType
  public static RoundBreakdownViewModel keepFieldType;

  /**
   * The key is held as a name rather than a Class, so the map can be built without loading the
   * view model class.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownViewModel";
}
