/*
 * Holds the view model's class name as the lazy map key for the KeyModule entry, with a
 * @KeepFieldType field so the type is kept with the name.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundsFilterByDateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static RoundsFilterByDateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.filters.rounds.RoundsFilterByDateViewModel";
}
