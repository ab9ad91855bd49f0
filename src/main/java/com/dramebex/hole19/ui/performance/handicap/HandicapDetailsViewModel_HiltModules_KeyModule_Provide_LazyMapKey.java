/*
 * Holds the view model's class name for the KeyModule lazy map key. It must equal the BindsModule
 * key string so both map entries line up.
 */
package com.dramebex.hole19.ui.performance.handicap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HandicapDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static HandicapDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.handicap.HandicapDetailsViewModel";
}
