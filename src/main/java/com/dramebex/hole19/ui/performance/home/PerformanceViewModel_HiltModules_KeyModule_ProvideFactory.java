/*
 * Supplies the constant true that KeyModule.provide contributes to the key-set map, through one
 * shared, stateless factory instance.
 */
package com.dramebex.hole19.ui.performance.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every caller gets the same instance, because the factory holds no state.
   */
  public static PerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first touches it, since the
   * JVM initialises a class on first use.
   */
  public static final class InstanceHolder {
    public static final PerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
