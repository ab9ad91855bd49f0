/*
 * Supplies the Boolean key-set entry for AddPlayerViewModel; get() and the static provide() both
 * delegate to KeyModule.provide(), which always returns true.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory carries no state, so this holder gives one shared, lazily initialised instance,
   * and create() always returns it.
   */
  public static final class InstanceHolder {
    public static final AddPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
