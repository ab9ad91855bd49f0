/*
 * Stores the SplashViewModel class name for the key module's lazy map key, and its typed field
 * keeps the class referenced so it is not stripped.
 */
package com.dramebex.hole19.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.splash.SplashViewModel";

  @KeepFieldType
  public static SplashViewModel keepFieldType;
}
