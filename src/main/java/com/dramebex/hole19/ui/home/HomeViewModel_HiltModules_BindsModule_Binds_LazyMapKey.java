/*
 * Holds the class name used as the lazy map key for the BindsModule entry. The typed field keeps a
 * reference to HomeViewModel alongside that string.
 */
package com.dramebex.hole19.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.HomeViewModel";
}
