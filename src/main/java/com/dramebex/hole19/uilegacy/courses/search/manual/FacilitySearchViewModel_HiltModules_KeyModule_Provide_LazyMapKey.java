/*
 * Stores the fully qualified class name that serves as the lazy map key for the KeyModule key-set
 * entry.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FacilitySearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static FacilitySearchViewModel keepFieldType;

  /**
   * Must match FacilitySearchViewModel's qualified name exactly so that this key agrees with the
   * BindsModule key.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.search.manual.FacilitySearchViewModel";
}
