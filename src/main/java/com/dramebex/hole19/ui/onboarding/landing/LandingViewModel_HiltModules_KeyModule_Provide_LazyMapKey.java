/*
 * Same class-name key as the BindsModule one, here serving KeyModule's key-set entry, with
 * keepFieldType keeping LandingViewModel referenced by type.
 */
package com.dramebex.hole19.ui.onboarding.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.onboarding.landing.LandingViewModel";

  @KeepFieldType
  public static LandingViewModel keepFieldType;
}
