/*
 * Supplies the true key-set marker for RoundSetupSettingsViewModel through Dagger's Factory
 * interface by delegating to KeyModule.provide. It holds no state, so a single shared instance
 * serves every caller.
 */
package com.dramebex.hole19.ui.rounds.setup.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundSetupSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide returns a primitive boolean, which is autoboxed to Boolean here.
    return provide();
  }

  public static RoundSetupSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same object, because create never constructs a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundSetupSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on the first access to INSTANCE, so the single
   * factory is created lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final RoundSetupSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundSetupSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
