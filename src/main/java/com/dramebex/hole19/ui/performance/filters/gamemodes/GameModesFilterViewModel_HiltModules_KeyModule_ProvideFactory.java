/*
 * Supplies the Boolean key-set entry for GameModesFilterViewModel. get() calls the static
 * provide(), which delegates to KeyModule.provide(), so the value is defined only in the module.
 * create() hands back a single stateless instance from InstanceHolder, which the JVM initialises
 * on first use.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory(int i) {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same object is returned on every call.
    return GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // What get() yields follows KeyModule.provide directly, so changes belong in the module rather
    // than here.
    return GameModesFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameModesFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
