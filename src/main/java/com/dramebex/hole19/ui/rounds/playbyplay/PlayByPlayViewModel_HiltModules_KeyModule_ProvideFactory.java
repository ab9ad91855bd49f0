/*
 * Dagger factory for KeyModule's marker binding: get() and the static provide() both return
 * KeyModule.provide(), which is true, and get() returns it boxed.
 */
package com.dramebex.hole19.ui.rounds.playbyplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PlayByPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public PlayByPlayViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public PlayByPlayViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance held in a nested holder class, created when InstanceHolder is
   * first used and reused by every create() call.
   */
  public static PlayByPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayByPlayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PlayByPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayByPlayViewModel_HiltModules_KeyModule_ProvideFactory(0);
  }
}
