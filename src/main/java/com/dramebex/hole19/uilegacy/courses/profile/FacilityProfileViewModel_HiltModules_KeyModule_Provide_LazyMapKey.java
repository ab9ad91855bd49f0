/*
 * Holds FacilityProfileViewModel's fully qualified class name as the string key for KeyModule's
 * provide entry in the lazily keyed set.
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FacilityProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static FacilityProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileViewModel";
}
