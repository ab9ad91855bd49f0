/*
 * Holds the qualified class name that serves as the lazy map key for the BindsModule entry, plus a
 * static field of the view model type that keeps that type referenced alongside the string.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static CreateAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dramebex.hole19.ui.onboarding.signup.CreateAccountViewModel";
}
