/*
 * Holds the view model's fully qualified class name as the string key for the lazy class-keyed map
 * entry in BindsModule.
 */
package com.dramebex.hole19.ui.rounds.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundSummaryOldViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.summary.RoundSummaryOldViewModel";

  /**
   * A field of the view model's type keeps that class present so the string key still names a real
   * class.
   */
  @KeepFieldType
  public static RoundSummaryOldViewModel keepFieldType;
}
