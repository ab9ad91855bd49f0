/*
 * Dagger factory for the KeyModule key-set entry. create() returns one shared instance from
 * InstanceHolder, and get() returns the boolean that provide() obtains from KeyModule.provide(),
 * which always yields true.
 */
package com.dramebex.hole19.ui.rounds.play.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScoreInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public ScoreInputViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static ScoreInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScoreInputViewModel_HiltModules.KeyModule.provide();
  }

  public ScoreInputViewModel_HiltModules_KeyModule_ProvideFactory(int marker) {
  }

  /**
   * Initialized on first access, so the single factory is built lazily and once.
   */
  public static final class InstanceHolder {
    public static final ScoreInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoreInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
