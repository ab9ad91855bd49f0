/*
 * Supplies the constant true for the key set entry declared in KeyModule. One shared instance is
 * created lazily through the nested holder class when create is first called. get always returns
 * true by delegating to the static provide.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public RoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static RoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  /**
   * The JVM initialises this holder class on first access, and that initialisation is thread-safe,
   * so INSTANCE is built exactly once.
   */
  public static final class InstanceHolder {
    public static final RoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundSettingsViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
