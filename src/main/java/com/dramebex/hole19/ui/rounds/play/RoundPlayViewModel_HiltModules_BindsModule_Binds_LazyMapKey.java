package com.dramebex.hole19.ui.rounds.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to avoid a reference to the actual view model class while providing a key for the map.
 */
@DaggerGenerated
@IdentifierNameString
public final class RoundPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static RoundPlayViewModel keepFieldType;

  /**
   * Must equal RoundPlayViewModel's fully qualified name. The annotation lets a shrinker rewrite
   * it if the class is renamed.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.rounds.play.RoundPlayViewModel";
}
