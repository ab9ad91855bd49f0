/*
 * Names RoundFlyoverViewModel as a string key for the view-model map, with a typed field that ties
 * that name to the class.
 */
package com.dramebex.hole19.ui.rounds.play.flyover;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoundFlyoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the class's full name exactly.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverViewModel";

  @KeepFieldType
  public static RoundFlyoverViewModel keepFieldType;
}
