/*
 * Wraps KeyModule.provide in a Dagger Factory so the key-set entry for ScorecardViewModel can be
 * reached through the provider interface. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance kept in a holder class.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScorecardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ScorecardViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public ScorecardViewModel_HiltModules_KeyModule_ProvideFactory(int i) {}

  @Override
  public Boolean get() {
    return provide();
  }

  public static ScorecardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScorecardViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this class is first initialized, giving a lazily built shared
  // instance.
  public static final class InstanceHolder {
    public static final ScorecardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScorecardViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
