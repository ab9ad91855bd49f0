/*
 * Holds the view model's class name as the lazy map key for the BindsModule entry, plus a field of
 * that type, marked @KeepFieldType, so the type is kept alongside the name.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RoundsFilterByDateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static RoundsFilterByDateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.performance.filters.rounds.RoundsFilterByDateViewModel";
}
