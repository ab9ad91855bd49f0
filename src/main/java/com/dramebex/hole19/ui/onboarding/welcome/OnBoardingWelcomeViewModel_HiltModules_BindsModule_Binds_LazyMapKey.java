/*
 * Holds the map key Dagger uses for OnBoardingWelcomeViewModel in BindsModule's ViewModel map.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to be used as the key of a map for {@link OnBoardingWelcomeViewModel}.
 */
@IdentifierNameString
@DaggerGenerated
public final class OnBoardingWelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  public static OnBoardingWelcomeViewModel keepFieldType;

  /**
   * Must equal the ViewModel's fully qualified name, and the typed field above keeps that class
   * referenced through code shrinking.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.onboarding.welcome.OnBoardingWelcomeViewModel";
}
