package com.dramebex.hole19.ui.rounds.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to avoid a reference to the actual view model class while providing a key for the map.
 */
@DaggerGenerated
@IdentifierNameString
public final class RoundPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static RoundPlayViewModel keepFieldType;

  /**
   * Must equal RoundPlayViewModel's fully qualified name and match the key used by the binds
   * module.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.RoundPlayViewModel";
}
