/*
 * Holds the map key Dagger uses for OnBoardingWelcomeViewModel in KeyModule's KeySet map.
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
public final class OnBoardingWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static OnBoardingWelcomeViewModel keepFieldType;

  /**
   * Has to match the string key of BindsModule's map so that both maps agree on the same
   * ViewModel.
   */
  public static String lazyClassKeyName = "com.dramebex.hole19.ui.onboarding.welcome.OnBoardingWelcomeViewModel";
}
