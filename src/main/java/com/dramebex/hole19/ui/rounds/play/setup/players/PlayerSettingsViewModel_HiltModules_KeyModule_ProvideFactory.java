/*
 * Supplies the constant true that KeyModule adds to the key set, through one stateless
 * Factory<Boolean> instance that is shared and created lazily.
 */
package com.dramebex.hole19.ui.rounds.play.setup.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the shared instance until create first touches it, relying on
    // class initialization instead of locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
