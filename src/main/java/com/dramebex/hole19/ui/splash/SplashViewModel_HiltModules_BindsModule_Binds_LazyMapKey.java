/*
 * Holds the SplashViewModel class name used as the binds-module lazy map key, plus a typed field
 * that keeps that class from being stripped.
 */
package com.dramebex.hole19.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.splash.SplashViewModel";

  @KeepFieldType
  public static SplashViewModel keepFieldType;
}
