/*
 * Supplies the marker boolean for the key module: get and provide both delegate to
 * KeyModule.provide. create returns one shared instance held in a holder class.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetterBallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public BetterBallViewModel_HiltModules_KeyModule_ProvideFactory() {}

  // The int argument is ignored and the body is empty, so both constructors give equivalent
  // objects.
  public BetterBallViewModel_HiltModules_KeyModule_ProvideFactory(int i) {}

  @Override
  public Boolean get() {
    return provide();
  }

  public static BetterBallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BetterBallViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access to INSTANCE, which happens through create.
     */
    public static final BetterBallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BetterBallViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
