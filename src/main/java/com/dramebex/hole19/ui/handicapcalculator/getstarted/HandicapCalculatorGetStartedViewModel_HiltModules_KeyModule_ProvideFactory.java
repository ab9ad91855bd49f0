/*
 * Wraps the key module's boolean in a Factory for the dependency graph. create hands back one
 * shared instance, and get always returns true by delegating to the static provide.
 */
package com.dramebex.hole19.ui.handicapcalculator.getstarted;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HandicapCalculatorGetStartedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public HandicapCalculatorGetStartedViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  /**
   * The int argument is never read; the holder below uses this overload to build the shared
   * instance.
   */
  public HandicapCalculatorGetStartedViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static HandicapCalculatorGetStartedViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The nested holder defers building the shared factory until create first reads it, and class
   * initialization ensures that happens once.
   */
  public static final class InstanceHolder {
    public static final HandicapCalculatorGetStartedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandicapCalculatorGetStartedViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
