/*
 * Stores the fully qualified class name that serves as the lazy map key for the BindsModule entry.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FacilitySearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static FacilitySearchViewModel keepFieldType;

  /**
   * Must match FacilitySearchViewModel's qualified name exactly, or the key will not resolve.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.search.manual.FacilitySearchViewModel";
}
