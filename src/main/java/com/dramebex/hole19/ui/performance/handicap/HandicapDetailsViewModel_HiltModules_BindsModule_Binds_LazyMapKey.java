/*
 * Holds the view model's class name for the BindsModule lazy map key. The typed field lets code
 * shrinking keep that class and its name matching.
 */
package com.dramebex.hole19.ui.performance.handicap;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HandicapDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static HandicapDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.performance.handicap.HandicapDetailsViewModel";
}
