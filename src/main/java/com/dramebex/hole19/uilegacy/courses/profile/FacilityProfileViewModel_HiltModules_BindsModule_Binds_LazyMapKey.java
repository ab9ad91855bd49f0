/*
 * Holds FacilityProfileViewModel's fully qualified class name as the lazy key for BindsModule's
 * binds entry, so the key can be a string rather than the class object.
 */
package com.dramebex.hole19.uilegacy.courses.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FacilityProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static FacilityProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileViewModel";
}
