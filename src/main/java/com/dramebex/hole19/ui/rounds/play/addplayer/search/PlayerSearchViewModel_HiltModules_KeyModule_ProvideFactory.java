/*
 * Dagger factory for KeyModule's key-set entry; get and provide both yield true, and create
 * returns one shared instance.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class PlayerSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The holder class defers building the shared instance until create first touches it, and class
   * initialization makes that creation happen once.
   */
  public static final class InstanceHolder {
    public static final PlayerSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }
}
