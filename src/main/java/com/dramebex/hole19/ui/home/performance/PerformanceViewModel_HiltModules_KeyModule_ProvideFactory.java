/*
 * Dagger factory for the key-set entry of PerformanceViewModel. It holds no state, always yields
 * true, and is shared as one instance kept in InstanceHolder.
 */
package com.dramebex.hole19.ui.home.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class PerformanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared holder instance instead of allocating a new factory; the nested holder
   * class is loaded, and its instance created, only on first use.
   */
  public static PerformanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PerformanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
