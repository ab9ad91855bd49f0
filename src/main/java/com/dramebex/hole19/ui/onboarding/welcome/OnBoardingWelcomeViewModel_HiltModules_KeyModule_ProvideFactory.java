/*
 * Dagger factory for KeyModule's KeySet entry: get() and the static provide() both return true,
 * and create() always returns one shared instance.
 */
package com.dramebex.hole19.ui.onboarding.welcome;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The holder class is initialised only on the first create() call, and JVM class-initialisation
   * rules make that single construction thread-safe.
   */
  public static final class InstanceHolder {
    public static final OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
