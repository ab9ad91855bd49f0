/*
 * Factory for KeyModule's key-set entry: get() and provide() always yield true by delegating to
 * KeyModule.provide(). create() hands out one shared factory held in InstanceHolder, since the
 * factory has no state.
 */
package com.dramebex.hole19.common.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AdPreferencesViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static AdPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on first create() call, so the shared factory is built lazily and once.
   */
  public static final class InstanceHolder {
    public static final AdPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
