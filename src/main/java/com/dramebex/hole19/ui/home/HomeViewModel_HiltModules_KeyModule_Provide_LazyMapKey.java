/*
 * Holds the class name used as the lazy map key for the KeyModule entry. It mirrors the
 * BindsModule key holder, so both maps use the same key.
 */
package com.dramebex.hole19.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.home.HomeViewModel";
}
