/*
 * Holds the class name used as the lazy key for the BindsModule entry, with a typed field that
 * keeps the class, so shrinkers can rewrite the name along with it.
 */
package com.dramebex.hole19.ui.courses.search.locations.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NearbyLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static NearbyLocationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.courses.search.locations.nearby.NearbyLocationsViewModel";
}
