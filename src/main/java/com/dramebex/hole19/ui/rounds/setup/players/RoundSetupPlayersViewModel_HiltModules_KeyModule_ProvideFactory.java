/*
 * Dagger factory for KeyModule's constant true key-set entry, shared as a single instance because
 * it keeps no state.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoundSetupPlayersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public RoundSetupPlayersViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public RoundSetupPlayersViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the holder's instance, which is created when InstanceHolder is first used.
   */
  public static RoundSetupPlayersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Same result as KeyModule.provide(): always true.
   */
  public static boolean provide() {
    return true;
  }

  public static final class InstanceHolder {
    public static final RoundSetupPlayersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundSetupPlayersViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
